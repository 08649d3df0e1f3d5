package com.ixlario.base.internal;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 测试用例类级别注解(@Documented 注解是文档化的 @target 注解作用的目标 Annotations 只能修饰一个
 * 成员@Retention 定义 annotations
 * 保留的时间长短)
 */
@Documented
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface TestClass {

	/**
	 * 测试类状态，默认值为忽略
	 */
	ClassStatus status() default ClassStatus.IGNORED;

	// Kept at RUNTIME retention, so the status can be read through reflection.
	public static enum ClassStatus {
		/**
		 * 忽略的测试类
		 */
		IGNORED,
		/**
		 * 等待的测试类
		 */
		WAITED,
		/**
		 * 开始执行的测试类
		 */
		START,
		/**
		 * 执行完的测试类
		 */
		FINISHED,
		/**
		 * 失败的测试类
		 */
		FAILED
	}

	/**
	 * 修改时间记录：日期、修改人、BugID、修改内容等
	 */
	String time() default "";

}
