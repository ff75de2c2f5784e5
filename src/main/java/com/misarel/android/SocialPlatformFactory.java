/*
 * Lazily created process-wide singleton that holds the active SocialPlatformHelper. It starts with
 * a MiniSocialPlatformHelper, and setHelper can replace it at any time.
 */
package com.misarel.android;

/**
 * 社交平台工厂
 */
public class SocialPlatformFactory {
    /** 静态单例 */
    private static volatile SocialPlatformFactory instance;
    /** 社交平台接口 */
    public SocialPlatformHelper helper;

    /** 私有构造方法 */
    private SocialPlatformFactory() {

    }

    /**
     * 获取社交平台接口
     * 
     * @return 社交平台接口
     */
    public SocialPlatformHelper getHelper() {
        return helper;
    }

    /**
     * 设置社交平台接口
     * 
     * @param helper
     *            社交平台接口
     */
    public void setHelper(SocialPlatformHelper helper) {
        this.helper = helper;
    }

    /**
     * 获取唯一实例
     * 
     * @return 唯一实例
     */
    public static SocialPlatformFactory getInstance() {
        // Double-checked locking; the volatile field makes the fully built instance visible to
        // other threads.
        if (null == instance) {
            synchronized (SocialPlatformFactory.class) {
                if (null == instance) {
                    SocialPlatformFactory created = new SocialPlatformFactory();
                    // The helper is set before the object is published to instance, so no thread
                    // sees a null helper.
                    created.helper = new MiniSocialPlatformHelper();
                    instance = created;
                }
            }
        }

        return instance;
    }
}
