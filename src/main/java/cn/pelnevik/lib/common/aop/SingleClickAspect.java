/*
 * Debounces clicks on methods marked with SingleClick. aroundJoinPoint asks checkSingleClick
 * whether to block the call, and checkSingleClick reads the annotation's duration and defers to
 * isFastDoubleClick. One static lastClickTime is shared by every annotated method, so a tap on one
 * handler can block another within the window.
 */
package cn.pelnevik.lib.common.aop;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

import java.lang.reflect.Method;

/**
 * 利用AspectJ实现点击防抖
 */
public class SingleClickAspect {

    /**
     * 上个点击的时间
     */
    private static long lastClickTime;


    /**
     * 空方法
     */
    public void singleClickMethod() {
    }

    /**
     * 在连接点进行方法替换，不是快速点击时才执行原方法
     */
    public void aroundJoinPoint(ProceedingJoinPoint joinPoint) {
        // 判断是否是快速点击
        try {
            if (!checkSingleClick(joinPoint)) {// 不是快速点击则执行点击代码
                joinPoint.proceed();
            }
        } catch (Throwable throwable) {
            // Any Throwable from the original method is printed here and is not rethrown.
            throwable.printStackTrace();
        }
    }


    /**
     * 判断是否是快速点击
     * 判断是否是快速点击,为true的时候为快速点击
     * @param joinPoint
     * @return
     */
    public static boolean checkSingleClick(ProceedingJoinPoint joinPoint) {
        Method method = ((MethodSignature) joinPoint.getSignature()).getMethod();//获取执行函数
        if (method.isAnnotationPresent(SingleClick.class)) {//判断注解
            SingleClick singleClick = method.getAnnotation(SingleClick.class);//获取注解
            return isFastDoubleClick(singleClick.duration());
        }
        return false;
    }


    /**
     * 判断两次点击时间是否小于规定时间
     * @param minDoubleClickDuration 快速点击持续时间值
     * @return 点击间隔小于规定时间时为true
     */
    public static boolean isFastDoubleClick(long minDoubleClickDuration) {
        long time = System.currentTimeMillis();
        long timeDuration = time - lastClickTime;//两次点击的时间间隔
        // lastClickTime moves only when a click is let through, so blocked taps never extend the
        // window. With duration 1000 and an accepted click at 5000, a tap at 5600 is blocked and a
        // tap at 6100 passes and becomes the new mark.
        if (timeDuration < minDoubleClickDuration) {//间隔小于规定时间，直接返回true结束执行点击后的操作，否则重新记录上次点击时间
            return true;
        } else {
            lastClickTime = time;
        }
        return false;
    }
}
