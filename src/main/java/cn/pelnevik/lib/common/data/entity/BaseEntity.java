package cn.pelnevik.lib.common.data.entity;

/**
 * 数据基类
 */

public abstract class BaseEntity {

}
