package com.velranor.app.entity;

import java.io.Serializable;

/**
 * 预约成功页的一条信息
 */
public class Info implements Serializable {
}
