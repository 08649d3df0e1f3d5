package com.ixlario.base.internal;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 测试用例方法级别注解(@Documented 注解是文档化的 @target 注解作用的目标 Annotations
 * 只能修饰一个成员@Retention 定义 annotations 保留的时间长短)
 */
@Documented
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface TestMethod {
	/**
	 * 测试方法状态，默认值为忽略
	 */
	MethodStatus status() default MethodStatus.IGNORED;

	// Kept at RUNTIME retention, so a method's status can be read through reflection.
	public static enum MethodStatus {
		/**
		 * 忽略的测试方法
		 */
		IGNORED,
		/**
		 * 等待的测试方法
		 */
		WAITED,
		/**
		 * 开始执行的测试方法
		 */
		START,
		/**
		 * 执行完的测试方法
		 */
		FINISHED,
		/**
		 * 失败的测试方法
		 */
		FAILED
	}
}
