/*
 * Invokes a method by name through reflection. It searches the target's class first, then each
 * superclass in turn, until one of them declares a match.
 */
package com.ixlario.base.utils;

import java.lang.reflect.Method;

public class ReflectUtil {

    /**
     * 调用 target 的方法 methodName(可以是非 public 的), 返回它的返回值
     */
    public static Object invokeMethod(Object target, String methodName, Class<?>[] parameterTypes, Object[] args)
            throws Exception {
        Class<?> cls = target.getClass();
        while (cls != null) {
            try {
                // getDeclaredMethod sees private methods but not inherited ones, which is why the
                // loop climbs to superclasses. parameterTypes must match exactly, for example
                // int.class rather than Integer.class.
                Method method = cls.getDeclaredMethod(methodName, parameterTypes);
                method.setAccessible(true);
                // Exceptions thrown by the invoked method arrive wrapped in
                // InvocationTargetException.
                return method.invoke(target, args);
            } catch (NoSuchMethodException e) {
                cls = cls.getSuperclass();
            }
        }
        // Reached only after Object has been searched without a match.
        throw new NoSuchMethodException(methodName);
    }
}
