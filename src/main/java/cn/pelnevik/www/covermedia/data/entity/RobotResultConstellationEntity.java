package cn.pelnevik.www.covermedia.data.entity;

public class RobotResultConstellationEntity {
}
