package com.misarel.android.operatorpayment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Client order ids: the time to the millisecond followed by a three-digit sequence, so two ids
 * made in the same millisecond still differ.
 */
public class OrderIdGenerator {
    private static final AtomicInteger sequence = new AtomicInteger();

    public static String genOrderId() {
        String time = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date());
        return time + String.format(Locale.US, "%03d", sequence.getAndIncrement() % 1000);
    }
}
