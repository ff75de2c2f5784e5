/*
 * Holds one purchase request: the constructor stores the trade id, keeps the raw params map, and
 * pulls uid, amount, goods meta and extraData out of it through MapHelper. Subclasses decide only
 * which meta key holds the pay code, via getKeyOfPayCode, which parseGoodsMeta reads during
 * construction.
 */
package com.misarel.android.platform;

import com.misarel.android.platform.model.GoodsMeta;
import com.misarel.android.utils.MapHelper;

import java.util.Map;

public abstract class AnimalOrder {
    private GoodsMeta goodsMeta;
    private Map<String, Object> rawParams;

    private Map<String, Object> extendInfo; //may be null

    private String tradeId;
    private int amount;
    private long uid;

    public AnimalOrder(String orderId, Map<String, Object> params) {
        tradeId = orderId;
        rawParams = params;

        MapHelper paramsHelper = new MapHelper(rawParams);
        uid = paramsHelper.optLong("uid", 0L);
        // A missing uid defaults to 0 and a missing amount to 1.
        amount = paramsHelper.optInt("amount", 1);
        goodsMeta = parseGoodsMeta(paramsHelper.getValue("meta", null));
        extendInfo = paramsHelper.getValue("extraData", null);
    }

    /**
     * A null meta yields an empty GoodsMeta rather than null, so callers such as doPayment see a
     * blank pay code instead of a null object.
     */
    public GoodsMeta parseGoodsMeta(Map<String, Object> meta) {
        if (meta == null) {
            return new GoodsMeta();
        }

        // Reads id, the subclass's pay-code key, price and props; price is stored both in fen,
        // rounded from price times 100 (6.5 gives 650, 0.999 gives 100), and through optInt as
        // whole yuan.
        final MapHelper metaHelper = new MapHelper(meta);
        final GoodsMeta goodsMeta = new GoodsMeta();

        goodsMeta.setGoodsId(metaHelper.optInt("id", 0));

        String keyOfPayCode = getKeyOfPayCode();
        // A null or whitespace-only key skips the pay code entirely, and a value that is found is
        // trimmed, e.g. " X1 " becomes "X1".
        if (keyOfPayCode != null && keyOfPayCode.trim().length() > 0) {
            String payCode = metaHelper.optString(keyOfPayCode, null);
            if (payCode != null) {
                goodsMeta.setPayCode(payCode.trim());
            }
        }

        // 单位分
        goodsMeta.setMoneyInFen((int) Math.round(metaHelper.optDouble("price", 0D) * 100D));

        // 单位元
        goodsMeta.setMoney(metaHelper.optInt("price", 0));
        goodsMeta.setProductName(metaHelper.optString("props", null));
        return goodsMeta;
    }

    /**
     * Runs from the constructor before any subclass field initializers, so implementations must
     * not rely on their own fields.
     */
    protected abstract String getKeyOfPayCode();

    public GoodsMeta getGoodsMeta() {
        return goodsMeta;
    }

    public void setGoodsMeta(GoodsMeta goodsMeta) {
        this.goodsMeta = goodsMeta;
    }

    public Map<String, Object> getRawParams() {
        return rawParams;
    }

    public void setRawParams(Map<String, Object> params) {
        this.rawParams = params;
    }

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public Map<String, Object> getExtendInfo() {
        return extendInfo;
    }

    /**
     * Creates a fresh helper on each call, wrapping extendInfo even when it is null.
     */
    public MapHelper getExtendInfoHelper() {
        return new MapHelper(extendInfo);
    }

    public void setExtendInfo(Map<String, Object> extendInfo) {
        this.extendInfo = extendInfo;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
