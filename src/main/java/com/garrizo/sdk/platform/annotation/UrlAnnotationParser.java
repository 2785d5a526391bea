/*
 * Reads the Url annotation from a class: getUrlString delegates to parserAnnotation, which returns
 * the annotation's value, or DEFAULT_URL when the class is unannotated; either public method
 * throws NullPointerException for a null class.
 */
package com.garrizo.sdk.platform.annotation;

/**
 * description  注解解析 Url
 */
public class UrlAnnotationParser {

    /**
     * Fallback that getUrlString returns for any class without Url.
     */
    private static final String DEFAULT_URL = "http://default/default/";

    public static boolean isAnnotationPresent(Class<?> clazz) {
        if (clazz == null) {
            throw new NullPointerException("class is null");
        }

        return clazz.isAnnotationPresent(Url.class);
    }

    private static String parserAnnotation(Class<?> clazz) {
        if (null == clazz) {
            throw new NullPointerException("class is null");
        }
        if (clazz.isAnnotationPresent(Url.class)) {
            Url apiImpl = clazz.getAnnotation(Url.class);
            if (apiImpl != null) return apiImpl.value();
        }
        return DEFAULT_URL;
    }

    public static String getUrlString(Class<?> clazz) {
        return UrlAnnotationParser.parserAnnotation(clazz);
    }

}
