package cn.pelnevik.www.covermedia.data.entity;

public class EventEntity extends NewsListItemEntity {
}
