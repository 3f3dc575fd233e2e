/*
 * Has no fields or methods, so every instance is interchangeable.
 */
package com.velranor.apppro.window.beans;

public class GetVechilesEvent {
    // 注意这里采用的是什么都不写的形式传递事件对象
}
