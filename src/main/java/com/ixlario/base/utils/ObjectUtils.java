/*
 * Static helpers that don't share any state. They cover null-tolerant equality and ordering,
 * converting between primitive and boxed long and int arrays, defaults that turn null into empty,
 * bounded list lookup, two-decimal rounding, deep copying of lists, and joining lists or arrays
 * into delimited strings. The join methods use getSize, so a null input and an empty input both
 * give an empty string.
 */
package com.ixlario.base.utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 提供字符串、数组处理方法
 */
public class ObjectUtils {

    /**
     * Element contract for deepCopy, which calls clone exactly once per element, in list order,
     * and stores whatever it returns.
     */
    public interface IDeepCopy<T>{
        public T clone();
    }

    /**
     * 判断两个对象值是否相等
     *
     * @param o1
     * @param o2
     * @return
     */
    public static boolean isEquals(Object o1, Object o2) {
        // The reference check covers both the same-object case and the both-null case; after that,
        // a null o1 matches only a null o2, and otherwise o1.equals decides.
        return o1 == o2 || (o1 == null ? o2 == null : o1.equals(o2));
    }

    /**
     * 将long 型数组转换成Long 型数组
     *
     * @param original
     * @return
     */
    public static Long[] transformLongArray(long[] original) {
        Long[] s = new Long[original.length];
        for (int i = 0; i < original.length; i++) {
            s[i] = original[i];
        }
        return s;
    }

    /**
     * 将Long 型数组转换成long型 数组
     *
     * @param original
     * @return
     */
    public static long[] transformLongArray(Long[] original) {
        long[] s = new long[original.length];
        for (int i = 0; i < original.length; i++) {
            // Auto-unboxing a null element throws NullPointerException, so every slot of original
            // must be non-null.
            s[i] = original[i];
        }
        return s;
    }

    /**
     * int 型数组转integer型数组
     *
     * @param is
     * @return
     */
    public static Integer[] transformIntArray(int[] is) {
        Integer[] integers = new Integer[is.length];
        for (int i = 0; i < integers.length; i++) {
            integers[i] = is[i];
        }
        return integers;
    }

    /**
     * integer型数组转int 型数组
     *
     * @param original
     * @return
     */
    public static int[] transformIntArray(Integer[] original) {
        int[] s = new int[original.length];
        for (int i = 0; i < original.length; i++) {
            // As with the long version, a null Integer element throws NullPointerException when it
            // is unboxed.
            s[i] = original[i];
        }
        return s;
    }

    /**
     * Nulls sort first: (null, null) gives 0, (null, x) gives -1, (x, null) gives 1; otherwise
     * lValue is cast to Comparable, so a non-comparable or mismatched type throws
     * ClassCastException.
     */
    public static <V> int compare(V lValue, V rValue){
        if(lValue == null){
            if(rValue == null){
                return 0;
            }
            return -1;
        }else {
            if(rValue == null){
                return 1;
            }
        }

        return ((Comparable)lValue).compareTo(rValue);
    }

    /**
     * 方法描述：得到一个不为空数组
     */
    public static <T> List<T> getNotNull(List<T> list) {
        // A non-null list comes back as the same instance, so changes to the result affect the
        // caller's list; null gives a fresh empty ArrayList each call.
        return null == list ? new ArrayList<T>() : list;
    }

    /**
     * 方法描述：获取格式化的时分秒字符
     */
    public static String getFormatNumber(int arg) {
        // Values up to 9 get a leading zero: 5 gives "05", 0 gives "00", 12 gives "12".
        return arg <= 9 ? "0" + arg : String.valueOf(arg);
    }

    /**
     * 方法描述：保留两位小数（四舍五入），num 未使用
     */
    public static double keepNumbersAfterPoint(int num, double arg) {
        // BigDecimal.valueOf uses the decimal form of arg given by Double.toString, and HALF_UP
        // rounds that value. So 3.14159 gives 3.14, and 2.675 gives 2.68.
        return BigDecimal.valueOf(arg).setScale(2, BigDecimal.ROUND_HALF_UP)
                .doubleValue();
    }

    /**
     * 深度拷贝数组
     * @param src 需要拷贝的数组
     * @param <T> 数据类型
     * @return 新生成的数组
     */
    public static <T extends IDeepCopy<T>> List<T> deepCopy(List<T> src) {
        if(null == src){
            return null;
        }

        // newList stays null unless src has elements, so both a null source and an empty source
        // return null.
        List<T> newList = null;
        int length =  src.size();
        if(length > 0){
            newList = new ArrayList<T>();
            for(int i=0; i<length; ++i){
                newList.add(src.get(i).clone());
            }
        }

        return newList;
    }

    /**
     * 从list中获取一个元素
     * @param list 待查找的list
     * @param index 要查找元素的下标
     * @param <T> list数据类型
     * @return 找到的元素，失败则为null
     */
    public static <T> T getItem(List<T> list, int index){
        if (null == list) {
            return null;
        }
        // Only the upper bound is checked; a negative index reaches list.get, which throws
        // IndexOutOfBoundsException.
        if (index >= list.size()) {
            return null;
        }
        return list.get(index);
    }

    public static <T> int getSize(List<T> list){
        return null == list ? 0 : list.size();
    }

    public static <T> int getSize(T[] array){
        return null == array ? 0 : array.length;
    }

    /**
     * 将list用特定的分隔符拼接成一个字符串
     * @param list 字符串数组
     * @return 用特定字符串拼接的字符串
     */
    public static String pin(List<String> list, String spiltChar){
        int size = getSize(list);
        if(0 == size){
            return "";
        }

        StringBuilder builder = new StringBuilder();
        for(int i=0; i < size; ++i){
            builder.append(list.get(i));
            // The separator goes between elements, never after the last: ["a","b","c"] with ","
            // gives "a,b,c"; null elements are written as "null".
            if(i != size - 1){
                builder.append(spiltChar);
            }
        }

        return builder.toString();
    }

    /**
     * 将数组用特定分隔符拼接成一个字符串
     * @param array 字符串数组
     * @param spiltChar 分隔符
     * @return 用特定字符串拼接的字符串
     */
    public static String pin(String[] array, String spiltChar){
        int size = getSize(array);
        if(0 == size){
            return "";
        }

        StringBuilder builder = new StringBuilder();
        for(int i=0; i < size; ++i){
            builder.append(array[i]);
            if(i != size - 1){
                builder.append(spiltChar);
            }
        }

        return builder.toString();
    }

    public static String pinIntegerList(List<Integer> list, String spiltChar){
        int size = getSize(list);
        if(0 == size){
            return "";
        }

        StringBuilder builder = new StringBuilder();
        for(int i=0; i < size; ++i){
            // Each Integer is appended through its string form, so [1, 2] with "-" gives "1-2".
            builder.append(list.get(i));
            if(i != size - 1){
                builder.append(spiltChar);
            }
        }

        return builder.toString();
    }

    public static String pinIntegerList(int[] list, String spiltChar){
        // The null check is done inline because neither getSize overload accepts an int[]; the
        // generic T[] overload needs an array of a reference type.
        int size = null == list ? 0 : list.length;
        if(0 == size){
            return "";
        }

        StringBuilder builder = new StringBuilder();
        for(int i=0; i < size; ++i){
            builder.append(list[i]);
            if(i != size - 1){
                builder.append(spiltChar);
            }
        }

        return builder.toString();
    }

    /**
     * String counterpart of getNotNull for lists: null becomes "", and any other value, including
     * "", is returned as is.
     */
    public static String getNotNull(String src){
        return null == src ? "" : src;
    }
}
