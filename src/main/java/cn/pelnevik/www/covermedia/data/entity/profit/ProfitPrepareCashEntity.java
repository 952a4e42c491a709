package cn.pelnevik.www.covermedia.data.entity.profit;

public class ProfitPrepareCashEntity {
}
