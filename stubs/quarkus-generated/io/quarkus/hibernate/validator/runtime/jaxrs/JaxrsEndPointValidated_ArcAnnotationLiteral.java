package io.quarkus.hibernate.validator.runtime.jaxrs;

import javax.enterprise.util.AnnotationLiteral;

/**
 * Compile-time stand-in: the Quarkus build generates the real class, the literal of the interceptor binding that
 * validates JAX-RS endpoints. It lets the first commit's intercepting subclasses compile; nothing runs it.
 */
public class JaxrsEndPointValidated_ArcAnnotationLiteral extends AnnotationLiteral<JaxrsEndPointValidated>
        implements JaxrsEndPointValidated {
    public static final JaxrsEndPointValidated_ArcAnnotationLiteral INSTANCE =
            new JaxrsEndPointValidated_ArcAnnotationLiteral();
}
