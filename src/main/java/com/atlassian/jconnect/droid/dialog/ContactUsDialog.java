/*
 * Shows a contact panel with two buttons: one opens FeedbackActivity and the other opens
 * FeedbackInboxActivity. A close icon in the top-right corner dismisses the dialog. The
 * constructor styles the window: transparent background, centered, and a window animation style
 * looked up by name through ResourceUtil. onCreate builds the view tree in code by placing the
 * inflated layout and the icon inside a new RelativeLayout. showDialog constructs and shows the
 * dialog in one call.
 */
package com.atlassian.jconnect.droid.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.atlassian.jconnect.droid.activity.FeedbackActivity;
import com.atlassian.jconnect.droid.activity.FeedbackInboxActivity;
import com.atlassian.jconnect.droid.util.ResourceUtil;

public class ContactUsDialog extends Dialog {

	private RelativeLayout relativeLayout;
	private LinearLayout linearLayout;
	private ImageView mCrossImage;
	/**
	 * The context passed to the constructor; both button handlers start their activities from it.
	 */
	private Context mContext;

	
	public ContactUsDialog(Context context) {
		super(context);
		// Touches outside the panel do not close it, so tapping the cross icon is the explicit way
		// to dismiss.
		setCanceledOnTouchOutside(false);
		mContext = context;
		final Window window = getWindow();
		
		// A transparent window background means only the panel's own color and the close icon are
		// visible.
		window.setBackgroundDrawableResource(android.R.color.transparent);
		window.setWindowAnimations(ResourceUtil.getStyleId(mContext, "dialogWindowAnim"));
		final WindowManager.LayoutParams params = window.getAttributes();
		params.gravity = Gravity.CENTER;
		params.alpha = 1.0f;
		window.setAttributes(params);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		relativeLayout = new RelativeLayout(getContext());
		linearLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(ResourceUtil.getLayoutId(getContext(), "jconnect_droid_contact_us"), null);
		// As an ARGB color, Integer.MIN_VALUE is 0x80000000: alpha 0x80 with zero red, green and
		// blue, giving half-transparent black behind the panel.
		linearLayout.setBackgroundColor(Integer.MIN_VALUE);
		// This must run before initViewPositon, which reads mCrossImage's drawable width to
		// compute margins; in the reverse order mCrossImage would still be null.
		createCrossImage();
		initViewPositon();
		setContentView(relativeLayout);
		((Button) linearLayout.findViewById(ResourceUtil.getId(getContext(), "jconnect.droid.contactus.send"))).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The dialog is not dismissed here, so it stays open behind the launched activity.
				Intent intent = new Intent(mContext, FeedbackActivity.class);
				mContext.startActivity(intent);
			}
		});
		((Button) linearLayout.findViewById(ResourceUtil.getId(getContext(), "jconnect.droid.contactus.inbox"))).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, FeedbackInboxActivity.class);
				mContext.startActivity(intent);
			}
		});
	}
	
	private void createCrossImage() {
		mCrossImage = new ImageView(getContext());
		mCrossImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		Drawable d = getContext().getResources().getDrawable(android.R.drawable.ic_delete);
		mCrossImage.setImageDrawable(d);
	}
	
	public void initViewPositon() {
        RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // With a 32-pixel-wide icon, the side margins are 48 and the top margin is 16. The icon
        // sits at the top, 32 from the right edge, so it overhangs the panel's top-right corner by
        // half its size.
        final int childWidth = mCrossImage.getDrawable().getIntrinsicWidth();
        // leave room around the content so the close icon can overlap its top-right corner
        int wmargin = childWidth/2 + childWidth; 
        int hmargin = childWidth/2;
        rllp.setMargins(wmargin, hmargin, wmargin, 0);
        linearLayout.setLayoutParams(rllp);
        relativeLayout.addView(linearLayout);
        
        // The icon is added after the panel, so it is drawn on top where the two overlap.
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rl.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        rl.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rl.setMargins(0, 0, childWidth, 0);
        mCrossImage.setLayoutParams(rl);
        relativeLayout.addView(mCrossImage);
    }

	/**
	 * A new dialog is created on every call.
	 */
	public static void showDialog(Context context) {
		final ContactUsDialog dialog = new ContactUsDialog(context);
		dialog.show();
	}
}
