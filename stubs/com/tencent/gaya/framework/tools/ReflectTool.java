// Stand-in for the closed gaya framework (not served): class lookup and construction by reflection, private
// constructors included.
package com.tencent.gaya.framework.tools;

import java.lang.reflect.Constructor;

public final class ReflectTool {
    /** The class of that name, or null when the loader has none. */
    public static Class<?> findClass(String className, ClassLoader loader) {
        try {
            return Class.forName(className, false, loader);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * Calls the declared constructor of cls whose parameters take args (a boxed value fits its primitive type,
     * an Integer also fits long), made accessible. Null when no constructor fits.
     */
    @SuppressWarnings("unchecked")
    public static <T> T newInstance(Class<?> cls, Object... args) {
        for (int pass = 0; pass < 2; pass++) {
            for (Constructor<?> constructor : cls.getDeclaredConstructors()) {
                if (fits(constructor.getParameterTypes(), args, pass == 1)) {
                    try {
                        constructor.setAccessible(true);
                        return (T) constructor.newInstance(args);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return null;
    }

    private static boolean fits(Class<?>[] types, Object[] args, boolean widen) {
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            Class<?> type = types[i];
            Object arg = args[i];
            boolean ok = type.isPrimitive()
                    ? arg != null && (box(type) == arg.getClass() || widen && type == long.class && arg instanceof Integer)
                    : arg == null || type.isInstance(arg);
            if (!ok) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> box(Class<?> type) {
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == byte.class) return Byte.class;
        if (type == short.class) return Short.class;
        if (type == char.class) return Character.class;
        if (type == float.class) return Float.class;
        return Double.class;
    }
}
