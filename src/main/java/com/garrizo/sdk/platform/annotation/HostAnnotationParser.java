/*
 * Reads the Host annotation from a class by reflection. getHostString delegates to the private
 * parserAnnotation, which returns the annotation's value, or DEFAULT_HOST when the class is not
 * annotated. Both public methods throw NullPointerException for a null class.
 */
package com.garrizo.sdk.platform.annotation;

/**
 * description 注解解析. Host
 */
public class HostAnnotationParser {

    /**
     * Returned by getHostString for any class that does not carry Host.
     */
    private static final String DEFAULT_HOST = "";

    public static boolean isAnnotationPresent(Class<?> clazz) {
        if (clazz == null) {
            throw new NullPointerException("class is null");
        }

        return clazz.isAnnotationPresent(Host.class);
    }

    private static String parserAnnotation(Class<?> clazz) {
        if (null == clazz) {
            throw new NullPointerException("class is null");
        }
        if (clazz.isAnnotationPresent(Host.class)) {
            Host apiImpl = clazz.getAnnotation(Host.class);
            if (apiImpl != null) return apiImpl.value();
        }
        return DEFAULT_HOST;
    }

    public static String getHostString(Class<?> clazz) {
        return HostAnnotationParser.parserAnnotation(clazz);
    }

}
