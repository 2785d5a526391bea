/*
 * Reads the Port annotation from a class: getPort delegates to parserAnnotation, which returns the
 * annotated value or DEFAULT_PORT. Both defaults are 8080, so a class marked @Port with no value
 * and an unmarked class both yield 8080.
 */
package com.garrizo.sdk.platform.annotation;

/**
 * description 注解解析. Port
 */
public class PortAnnotationParser {

    /**
     * Used only when the class lacks Port; a null class throws before this is reached.
     */
    private static final int DEFAULT_PORT = 8080;

    public static boolean isAnnotationPresent(Class<?> clazz) {
        if (clazz == null) {
            throw new NullPointerException("class is null");
        }

        return clazz.isAnnotationPresent(Port.class);
    }

    private static int parserAnnotation(Class<?> clazz) {
        if (null == clazz) {
            throw new NullPointerException("class is null");
        }
        if (clazz.isAnnotationPresent(Port.class)) {
            Port apiImpl = clazz.getAnnotation(Port.class);
            if (apiImpl != null) return apiImpl.value();
        }
        return DEFAULT_PORT;
    }

    public static int getPort(Class<?> clazz) {
        return PortAnnotationParser.parserAnnotation(clazz);
    }
}
