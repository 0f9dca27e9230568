/*
 * Binds views by reflection: fields marked ViewInject receive the view found by their id, and
 * methods marked OnClick become click listeners on each listed id. Both lookups call a public
 * findViewById(int) found on the given View's class, or on the target object's class when no view
 * is given. Only fields and methods declared directly on the target's class are scanned, not
 * inherited ones. Reflection failures are printed and skipped, leaving that field unset or that
 * listener unattached.
 */
package com.example.baselib.base_module.utils;

import android.view.View;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ViewUtils {

	public static void inject(Object obj) {
		// Both inject overloads end in reflectMethod; injectMethod only delegates to it.
		reflectFindView(obj, null);
		reflectMethod(obj, null);
	}

	public static void inject(Object obj, View view) {
		reflectFindView(obj, view);
		injectMethod(obj, view);
	}

	/**
	 * 注入field
	 */
	private static void reflectFindView(Object obj, View view) {
		Class clazz = obj.getClass();
		Field[] fields = clazz.getDeclaredFields();
		for (Field field : fields) {
			// 获得注解
			ViewInject annotation = field.getAnnotation(ViewInject.class);
			if (annotation != null) {
				// The default -1 means no id was given, and the next method skips it.
				int viewId = annotation.value();// view id
				reflectFindView(obj, view, field, viewId);
			}
		}
	}

	/**
	 * 反射查找view并设置到field
	 */
	private static void reflectFindView(Object obj, View view, Field field, int viewId) {
		if (viewId == -1) {
			return;
		}
		Class clazz = obj.getClass();
		Class findWhere = null;
		if (view != null) {
			findWhere = view.getClass();
		} else {
			findWhere = obj.getClass();
		}
		if (findWhere == null) {
			findWhere = clazz;
		}

		// 利用反射获得View
		try {
			Method method = findWhere.getMethod("findViewById", int.class);
			// Whatever findViewById returns is stored, including null when the id is absent. A
			// field type that cannot hold the view makes field.set throw IllegalArgumentException,
			// which is not caught here.
			Object o = method.invoke(view != null ? view : obj, viewId);
			field.setAccessible(true);
			field.set(obj, o);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 注入方法
	 */
	private static void injectMethod(Object obj, View view) {
		reflectMethod(obj, view);
	}

	private static void reflectMethod(Object obj, View view) {
		Class clazz = obj.getClass();
		Method[] methods = clazz.getDeclaredMethods();
		for (final Method method : methods) {
			// Made accessible here so private handler methods can be invoked later from the
			// listener.
			method.setAccessible(true);
			OnClick onClick = method.getAnnotation(OnClick.class);
			if (onClick != null) {
				int[] values = onClick.value();
				// Each id gets its own listener calling the same method, so @OnClick({a, b}) wires
				// both views.
				for (int i = 0; i < values.length; i++) {
					final int index = i;
					reflectMethod(obj, view, values[index], index, method);
				}
			}
		}

	}

	private static void reflectMethod(final Object obj, View view, final int id, int index, final Method method) {
		Class clazz = obj.getClass();
		Class findWhere = null;
		if (view != null) {
			findWhere = view.getClass();
		} else {
			findWhere = clazz;
		}

		try {
			Method findViewMethod = findWhere.getMethod("findViewById", int.class);
			Object o = findViewMethod.invoke(view != null ? view : obj, id);
			final View resView = (View) o;
			// An id with no matching view gets no listener and is skipped silently.
			if (resView == null) {
				return;
			}
			resView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try {
						// The handler is called with exactly one argument, the clicked view; a
						// method with other parameters makes invoke throw
						// IllegalArgumentException, which is not caught.
						method.invoke(obj, resView);
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					} catch (InvocationTargetException e) {
						e.printStackTrace();
					}
				}
			});

		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}

	}

	@Target(ElementType.FIELD)
	@Retention(RetentionPolicy.RUNTIME)
	public @interface ViewInject {
		/**
		 * Left at -1, the field is not injected.
		 */
		int value() default -1;
	}

	@Target(ElementType.METHOD)
	@Retention(RetentionPolicy.RUNTIME)
	public @interface OnClick {
		/**
		 * No default, so every use must list its ids.
		 */
		int[] value();

	}

}
