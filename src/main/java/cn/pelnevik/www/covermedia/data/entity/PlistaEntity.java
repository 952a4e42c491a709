package cn.pelnevik.www.covermedia.data.entity;

import java.io.Serializable;

public class PlistaEntity implements Serializable {
}
