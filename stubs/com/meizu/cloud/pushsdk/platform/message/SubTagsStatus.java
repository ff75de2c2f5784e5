// Stand-in for Meizu push (Flyme PushSDK) status of the same name; the app only logs it.
package com.meizu.cloud.pushsdk.platform.message;

public class SubTagsStatus {
}
