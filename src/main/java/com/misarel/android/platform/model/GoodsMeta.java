package com.misarel.android.platform.model;

/**
 * The goods of an order, as AnimalOrder reads them from the order's "meta" map.
 */
public class GoodsMeta {
    private int goodsId;
    private String payCode;
    private int moneyInFen;
    private int money;
    private String productName;

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getPayCode() {
        return payCode;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public void setMoneyInFen(int moneyInFen) {
        this.moneyInFen = moneyInFen;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
