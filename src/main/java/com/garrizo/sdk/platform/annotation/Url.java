/*
 * Declares a runtime-retained annotation on types with one required string, read back by
 * UrlAnnotationParser through reflection.
 */
package com.garrizo.sdk.platform.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * description  请求地址注解
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface Url {
    String value();
}
