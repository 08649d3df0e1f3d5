package com.ixlario.base.utils;

public class ArrayUtils {

	/**
	 * Null and zero-length arrays both count as empty.
	 */
	public static <V> boolean isEmpty(V[] array) {
		return array == null || array.length == 0;
	}

	/**
	 * 获取数组中的上一个值，如果该值不存在或为数组的第一个值，再判断给定的循环值
	 * @param source 数组
	 * @param value 给定的值
	 * @param defaultValue 预定义的默认值
	 * @param isLoop 是否循环
	 * @return 找到value值的前一个值，如果值为空或数组为空或数组中不包含值时或循环值为false时为defaultValue，如果找到了并且满足循环时，为最后一个数据
	 */
	public static <V> V getLast(V[] source, V value, V defaultValue, boolean isLoop) {
		// Searches for the first match only, so with duplicates the earliest index decides.
		if (isEmpty(source)) {
			return defaultValue;
		}
		int index = -1;
		for (int i = 0; i < source.length; i++) {
			// Equality is delegated to ObjectUtils.isEquals.
			if (ObjectUtils.isEquals(value, source[i])) {
				index = i;
				break;
			}
		}
		if (index == -1) {
			return defaultValue;
		}
		// Example: {a,b,c}, value a gives c with isLoop, otherwise defaultValue.
		if (index == 0) {
			return isLoop ? source[source.length - 1] : defaultValue;
		}
		return source[index - 1];
	}

	/**
	 * 获取数组中的下一个值，如果该值不存在或为数组的最后一个值，再判断给定的循环值
	 * @param source 数组
	 * @param value 给定的值
	 * @param defaultValue 预定义的默认值
	 * @param isLoop 是否循环
	 * @return 找到value值的后一个值，如果值为空或数组为空或数组中不包含值时或循环值为flase时为defaultValue，如果找到了并且满足循环时，为第一个数据
	 */
	public static <V> V getNext(V[] source, V value, V defaultValue, boolean isLoop) {
		// Same search as getLast: first matching index, default when absent.
		if (isEmpty(source)) {
			return defaultValue;
		}
		int index = -1;
		for (int i = 0; i < source.length; i++) {
			if (ObjectUtils.isEquals(value, source[i])) {
				index = i;
				break;
			}
		}
		if (index == -1) {
			return defaultValue;
		}
		// Example: {1,2,3}, value 3 gives 1 with isLoop, otherwise defaultValue.
		if (index == source.length - 1) {
			return isLoop ? source[0] : defaultValue;
		}
		return source[index + 1];
	}

	/**
	 * 获取数组中的上一个值，如果该值不存在或为数组的第一个值，并满足循环的情况下，即认为是数组的最后一个值
	 * @param source 数组
	 * @param value 给定的值
	 * @param isLoop 是否循环
	 * @return 找到value值的前一个值，如果值为空或数组为空或数组中不包含值时或循环值为false时为null，如果找到了并且满足循环时，为最后一个数据
	 */
	public static <V> V getLast(V[] source, V value, boolean isLoop) {
		return getLast(source, value, null, isLoop);
	}

	/**
	 * 获取数组中的下一个值，如果该值不存在或为数组的最后一个值，并满足循环的情况下，即认为是数组的第一个值
	 * @param source 数组
	 * @param value 给定的值
	 * @param isLoop 是否循环
	 * @return 找到value值的后一个值，如果值为空或数组为空或数组中不包含值时或循环值为flase时为null，如果找到了并且满足循环时，为第一个数据
	 */
	public static <V> V getNext(V[] source, V value, boolean isLoop) {
		return getNext(source, value, null, isLoop);
	}

	/**
	 * 获取long数组中的上一个值，如果该值不存在或为数组的第一个值，再判断给定的循环值
	 * @param source 数组
	 * @param value 给定的值
	 * @param defaultValue 预定义的默认值
	 * @param isLoop 是否循环
	 * @return 找到value值的前一个值，如果值为空或数组为空或数组中不包含值时或循环值为false时为defaultValue，如果找到了并且满足循环时，为最后一个数据
	 */
	public static long getLast(long[] source, long value, long defaultValue, boolean isLoop) {
		// Unlike the object version, an empty array throws instead of returning defaultValue, and
		// a null array throws NullPointerException.
		if (source.length == 0) {
			throw new IllegalArgumentException("The length of source array must be greater than 0.");
		}
		// Boxes the array so the generic search can be reused.
		return getLast(ObjectUtils.transformLongArray(source), value, defaultValue, isLoop);
	}

	/**
	 * 获取数组中的下一个值，如果该值不存在或为数组的最后一个值，再判断给定的循环值
	 * @param source 数组
	 * @param value 给定的值
	 * @param defaultValue 预定义的默认值
	 * @param isLoop 是否循环
	 * @return 找到value值的后一个值，如果值为空或数组为空或数组中不包含值时或循环值为flase时为defaultValue，如果找到了并且满足循环时，为第一个数据
	 */
	public static long getNext(long[] source, long value, long defaultValue, boolean isLoop) {
		// An empty array throws; a null array throws NullPointerException.
		if (source.length == 0) {
			throw new IllegalArgumentException("The length of source array must be greater than 0.");
		}
		return getNext(ObjectUtils.transformLongArray(source), value, defaultValue, isLoop);
	}

	/**
	 * 获取数组中的上一个值，如果该值不存在或为数组的第一个值，再判断给定的循环值
	 * @param source 数组
	 * @param value 给定的值
	 * @param defaultValue 预定义的默认值
	 * @param isLoop 是否循环
	 * @return 找到value值的前一个值，如果值为空或数组为空或数组中不包含值时或循环值为false时为defaultValue，如果找到了并且满足循环时，为最后一个数据
	 */
	public static int getLast(int[] source, int value, int defaultValue, boolean isLoop) {
		// An empty array throws; a null array throws NullPointerException.
		if (source.length == 0) {
			throw new IllegalArgumentException("The length of source array must be greater than 0.");
		}
		return getLast(ObjectUtils.transformIntArray(source), value, defaultValue, isLoop);
	}

	/**
	 * 获取数组中的下一个值，如果该值不存在或为数组的最后一个值，再判断给定的循环值
	 * @param source 数组
	 * @param value 给定的值
	 * @param defaultValue 预定义的默认值
	 * @param isLoop 是否循环
	 * @return 找到value值的后一个值，如果值为空或数组为空或数组中不包含值时或循环值为flase时为defaultValue，如果找到了并且满足循环时，为第一个数据
	 */
	public static int getNext(int[] source, int value, int defaultValue, boolean isLoop) {
		// An empty array throws; a null array throws NullPointerException.
		if (source.length == 0) {
			throw new IllegalArgumentException("The length of source array must be greater than 0.");
		}
		return getNext(ObjectUtils.transformIntArray(source), value, defaultValue, isLoop);
	}

}
