/*
 * Declares a runtime-retained type annotation holding a port number; value defaults to 8080 when
 * the annotation omits it.
 */
package com.garrizo.sdk.platform.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * description 注解. Port
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface Port {
    int value() default 8080;
}
