/*
 * Gates app start behind a privacy-consent page and a dex integrity check, then starts a
 * platform-specific splash activity. onCreate reads the stored consent flag and runs checkCrc; a
 * failed check shows showWarning before continuing on the same path. Without consent it starts
 * requestNewestDocs on a background thread and, 550 ms later, showPrivacy renders the consent
 * text. Links in that text open showSubPage, which shows a detail panel or a browser. OnAgree
 * stores consent and calls launch, which picks the activity from manifest metadata and a stored
 * switch. The remote fetch and the bundled text share the three document fields, and the remote
 * text wins if it arrives first.
 */
package com.misarel.clover.libPrivacypage;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.misarel.android.sigmob.SigmobSplashActivity;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONException;
import org.json.JSONObject;

public class PrivacyActivity extends Activity {

	private static final String TAG = "PrivacyActivity";
	private static final String REMOVE_DOC_URL = "https://policy-host.example/policy.jsp";
	private static final String PRIVACY_DOC = "privacy_doc.txt";
	private static final String PROTOCOL_DOC = "protocol_doc.txt";
	/**
	 * Used both as the SharedPreferences file name and as the boolean key inside it that records
	 * consent.
	 */
	private static final String FLAG = "policy_flag";
	private static final String PLATFORM_KEY = "privacy_platform";

	private FrameLayout m_BoxContainer;
	/**
	 * Set by showPrivacy; because inflate is given a root, this holds the center container itself,
	 * so hiding it hides everything placed there.
	 */
	private View m_PrivacyBox;
	private FrameLayout m_SubContainer;
	/**
	 * Inflated once and kept across closes, so showSubPage only re-attaches it when it has no
	 * parent.
	 */
	private View m_SubBox;

	private Animation m_BoxAnim;
	private LayoutAnimationController m_BoxAnimController;

	/**
	 * These three are filled by parseRemoteData from the network thread, or lazily from assets or
	 * string resources when still null at display time.
	 */
	private String m_LocalPrivacyDoc;
	private String m_LocalProtocolDoc;
	private String m_PageDoc;

	private boolean m_isTencent;

	
	private SharedPreferences m_SharedPreferences;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d(TAG, "[launch] onCreate start");
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		View rootView = View.inflate(this, R.layout.activity_privacy, null);
		setContentView(rootView);
		m_isTencent = false;
		
		m_SharedPreferences = getSharedPreferences(FLAG, MODE_PRIVATE);
		// With consent already stored, no consent UI is built, and the activity either forwards
		// straight to launch or warns first.
		if (m_SharedPreferences.getBoolean(FLAG, false)) {
			// the integrity check result decides whether a warning is shown first
			if (checkCrc()) {
				launch();
				finish();
			} else {
				showWarning(true);
			}
		}else{
			if (checkCrc()) {
				m_BoxContainer = findViewById(R.id.center);
				m_SubContainer = findViewById(R.id.popup);
				// The fetch runs in parallel with the 550 ms delay; a response parsed before
				// showPrivacy runs replaces the bundled main-page text, and a slower one only
				// affects the sub-pages opened later.
				requestNewestDocs();
				new Handler().postDelayed(new Runnable() {
					public void run() {
						showPrivacy();
					}
				}, 550);
			} else {
				showWarning(false);
			}
		}

	}
	public void OnAgree(View v) {
		Log.i(TAG,"OnAgree：");
		// commit writes synchronously, so the flag is on disk before launch and finish end this
		// activity.
		m_SharedPreferences.edit().putBoolean(FLAG, true).commit();
		Log.i(TAG,"OnAgree Flag：" + m_SharedPreferences.getBoolean(FLAG, false));
		// Requires showPrivacy to have run, since m_PrivacyBox is only assigned there.
		m_PrivacyBox.setVisibility(View.GONE);
		launch();
		finish();
	}

	public void OnRefuse(View v) {
		Log.i(TAG,"OnRefuse：");
		this.finish();
		// Ends the whole process rather than just this activity, so no other activity on the back
		// stack survives a refusal.
		System.exit(0);
	}

	public void OnClose(View v) {
		if (null != m_SubBox) {
			ViewGroup parent = (ViewGroup) m_SubBox.getParent();
			// The view is detached but not discarded; the next showSubPage call re-adds the same
			// instance.
			parent.removeView(m_SubBox);
		}
		m_PrivacyBox.setVisibility(View.VISIBLE);
	}



	/**
	 * flag is true when consent was stored earlier: Close then launches directly; otherwise Close
	 * runs the same consent setup that onCreate runs after a passing check.
	 */
	public void showWarning(final boolean flag){
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setTitle("Warnning")
				.setMessage("Your current game code is illegal. Please download the official version.")
				.setNegativeButton("Close", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						if(flag){
							launch();
							finish();
						}else{
							m_BoxContainer = findViewById(R.id.center);
							m_SubContainer = findViewById(R.id.popup);
							requestNewestDocs();
							new Handler().postDelayed(new Runnable() {
								public void run() {
									showPrivacy();
								}
							}, 550);
						}
					}
				})
				.show();
	}

	/**
	 * Streams the input in 1 KB chunks into an MD5 digest and closes it. The 16 digest bytes
	 * become an unsigned BigInteger, and %032x left-pads with zeros, so a digest starting with
	 * byte 0x00 still yields a 32-character string beginning "00".
	 */
	public String getFileMD5(InputStream inputStream) throws Exception {
		MessageDigest messageDigest = MessageDigest.getInstance("MD5");
		this.getAssets();
		try (BufferedInputStream in = new BufferedInputStream(inputStream)){
			byte[] buffer = new byte[1024];
			int len;
			while ((len = in.read(buffer)) != -1) {
				messageDigest.update(buffer, 0, len);
			}
		}
		byte[] bytes = messageDigest.digest();
		return String.format("%032x", new BigInteger(1, bytes));
	}
	/**
	 * Compares each .dex entry of the installed package against checkresult.txt, whose lines read
	 * name_md5. For example, a line "classes.dex_" followed by a hash maps key classes.dex to that
	 * hash. A listed entry with a different digest fails at once. An unlisted entry fails unless
	 * some line has key nocheck. Any exception, including a line without "_" (keyvalue[1] out of
	 * bounds) or a missing asset, returns false.
	 */
	public Boolean checkCrc(){
		try {
			InputStream inputStream = getAssets().open("checkresult.txt");
			BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
			String text = null;
			HashMap<String,String> md5map = new HashMap<String,String>();
			boolean nocheckflag = false;
			while((text = reader.readLine())!= null) {
				String[] keyvalue = text.split("_");
				md5map.put(keyvalue[0],keyvalue[1]);
				if(keyvalue[0].equals("nocheck")){
					nocheckflag = true;
				}
				Log.i(TAG,"@@@@check zipentry key:"+keyvalue[0] + " value:"+ keyvalue[1]);
			}

			reader.close();

			String PATH = getApplication().getPackageCodePath();
			try (ZipFile zipFile = new ZipFile(PATH)) {
			Enumeration zipEntries = zipFile.entries();

			while (zipEntries.hasMoreElements()) {
				ZipEntry entry = (ZipEntry) zipEntries.nextElement();
				// contains rather than endsWith, so any entry name with ".dex" anywhere in it is
				// checked.
				if(entry.getName().contains(".dex")){
					if(md5map.containsKey(entry.getName())){
						InputStream dexstream =  zipFile.getInputStream(entry);
						String realmd5 = getFileMD5(dexstream);
						if(md5map.get(entry.getName()).equals(realmd5)){
							Log.i(TAG,"@@@@check zipentry "+entry.getName() + " match success");
						}else{
							Log.i(TAG,"@@@@check zipentry "+entry.getName() + " do not match");
							Log.i(TAG,"@@@@check zipentry cachemd5: "+md5map.get(entry.getName())+ " realcrc:"+ realmd5);
							return false;
						}
					}else{
						if(!nocheckflag){
							Log.i(TAG,"@@@@check zipentry don't contains:"+entry.getName());
							return false;
						}
					}
				}
			}
			}

		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}catch (Exception e){
			e.printStackTrace();
			return false;
		}
		return true;
	}
	private void showPrivacy() {
		Log.i(TAG,"showPrivacy：");
		// inflate with a non-null root attaches the layout and returns that root, so repeated
		// calls add another copy to the same container.
		m_PrivacyBox = LayoutInflater.from(this).inflate(R.layout.window_privacy, m_BoxContainer);
		final TextView textPrivacy = m_PrivacyBox.findViewById(R.id.contentText);
		// Falls back to the bundled string only when no remote privacyLite text has been parsed
		// yet.
		if (null == m_PageDoc) {
			m_PageDoc = getString(R.string.privacy_content_new);
		}
		
		Log.d(TAG, "m_isTencent=" + m_isTencent);
		if(m_isTencent){
			m_PageDoc = getString(R.string.tencent_privacy_content);
		}
		Log.i(TAG,m_PageDoc);
		m_PageDoc.replaceAll("&quot;", "'");
		Log.i(TAG,m_PageDoc);
		textPrivacy.setText(Html.fromHtml(m_PageDoc));
		Log.i(TAG,textPrivacy.getText().toString());
		textPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
		// Html.fromHtml turns each href into a URLSpan; these are collected so their ranges can be
		// reused.
		CharSequence text = textPrivacy.getText();
		if (text instanceof Spannable) {
			int end = text.length();
			Spannable sp = (Spannable) textPrivacy.getText();
			URLSpan[] spans = sp.getSpans(0, end, URLSpan.class);
			SpannableStringBuilder spanBuilder = new SpannableStringBuilder(text);
			// Clearing removes every span, including styling from the HTML, so only the click
			// spans added below remain on the text.
			spanBuilder.clearSpans();
			for (final URLSpan url : spans) {
				// Each span keeps the href range but routes the click to showSubPage instead of
				// the default URL handling.
				spanBuilder.setSpan(new PageClickSpan(url.getURL(), new PageClickSpan.OnLinkClickListener() {
					public void onLinkClick(View v) {
						Log.i(TAG,"showPrivacy page：" + url.getURL());
						String urlstr = url.getURL();
						showSubPage(urlstr);
					}
				}), sp.getSpanStart(url), sp.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
			textPrivacy.setText(spanBuilder);
		}
	}

	/**
	 * Hrefs arrive as raw attribute text and may keep their quotes: "\"http…\"" or "http…" opens a
	 * browser after the quotes are stripped; "\"page_detail\"" and "\"page_agreement\"" load the
	 * local documents into the detail panel. Any other value still shows the panel and hides the
	 * main box, but loads no new text.
	 */
	private void showSubPage(final String urlstr) {
		Log.i(TAG,"showSubPage：" + urlstr);
		if(urlstr.startsWith("\"http")||urlstr.startsWith("http")){
			String correctllasurl = urlstr.replace("\"","");

			Log.i(TAG,"tencent url" + correctllasurl);
			Intent intent = new Intent();
			//与正常页面跳转一样
			intent.setAction("android.intent.action.VIEW");
			//用Uri的parse将url转换为Uri
			Uri content_url = Uri.parse(correctllasurl);
			//设置intent的data属性
			intent.setData(content_url);
			//跳转
			startActivity(intent);
		}else {
			// Created lazily and reused, so text and title from a previous sub-page stay until
			// overwritten.
			if (null == m_SubBox) {
				m_SubBox = LayoutInflater.from(this).inflate(R.layout.window_privacy_detail, null);
			}
			if (null == m_SubBox.getParent()) {
				m_SubContainer.addView(m_SubBox);
			}
			// Built once and shared by later calls; only setLayoutAnimation and the start calls
			// run each time.
			if (null == m_BoxAnimController) {
				m_BoxAnim = AnimationUtils.loadAnimation(this, R.anim.show_scale_in);
				m_BoxAnimController = new LayoutAnimationController(m_BoxAnim);
				m_BoxAnimController.setOrder(LayoutAnimationController.ORDER_NORMAL);
				m_BoxAnimController.setDelay(0);
			}
			((ViewGroup) m_SubBox).setLayoutAnimation(m_BoxAnimController);
			((ViewGroup) m_SubBox).startLayoutAnimation();
			Log.i(TAG, "showSubPage2:" + urlstr);
			m_BoxAnimController.start();
			m_PrivacyBox.setVisibility(View.GONE);
			TextView textPrivacy = m_SubBox.findViewById(R.id.contentText);
			ImageView titlePic = m_SubBox.findViewById(R.id.title_image);
			ScrollView scroll = m_SubBox.findViewById(R.id.scroll);
			// Resets the scroll position left over from the previously shown document.
			scroll.scrollTo(0, 0);
			if (urlstr.equals(new String("\"page_detail\""))) {
				// Read from assets only when the remote fetch has not already supplied the text.
				if (null == m_LocalPrivacyDoc) {
					m_LocalPrivacyDoc = TxtLoader.getFromAsset(this, PRIVACY_DOC);
				}
				m_LocalPrivacyDoc.replaceAll("&quot;", "'");
				textPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
				textPrivacy.setText(Html.fromHtml(m_LocalPrivacyDoc));
				titlePic.setBackgroundResource(R.drawable.privacy_title_2);

				final CharSequence text = textPrivacy.getText();
				if (text instanceof Spannable) {
					int end = text.length();
					Spannable sp = (Spannable) textPrivacy.getText();
					URLSpan[] spans = sp.getSpans(0, end, URLSpan.class);
					SpannableStringBuilder spanBuilder = new SpannableStringBuilder(text);
					spanBuilder.clearSpans();
					// The same span rewrite as in showPrivacy, so links inside the detail document
					// route back into this method.
					for (final URLSpan url : spans) {
						spanBuilder.setSpan(new PageClickSpan(url.getURL(), new PageClickSpan.OnLinkClickListener() {
							public void onLinkClick(View v) {
								Log.i(TAG, "showPrivacy page：" + url.getURL());
								String urlstr = url.getURL();
								showSubPage(urlstr);
							}
						}), sp.getSpanStart(url), sp.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
					textPrivacy.setText(spanBuilder);
				}
			} else if (urlstr.equals(new String("\"page_agreement\""))) {
				if (null == m_LocalProtocolDoc) {
					m_LocalProtocolDoc = TxtLoader.getFromAsset(this, PROTOCOL_DOC);
				}
				textPrivacy.setText(Html.fromHtml(m_LocalProtocolDoc));
				titlePic.setBackgroundResource(R.drawable.privacy_title_3);
			}
		}
	}

	private void requestNewestDocs() {
		Log.i(TAG,"requestNewestDocs：");
		// Network I/O runs off the main thread; every failure is only printed and leaves the
		// document fields as they were.
		new Thread(new Runnable() {
			public void run() {
				HttpURLConnection connection = null;
				BufferedReader reader = null;
				try {
					String version = getString(R.string.app_version);
					// the system property privacy.docUrl, where set, points the fetch at another server
					String docUrl = System.getProperty("privacy.docUrl", REMOVE_DOC_URL);
					Log.d(TAG, docUrl + "?ver=" + version);
					// The app_version string is sent as the ver query parameter.
					URL url = new URL(docUrl + "?ver=" + version);
					connection = (HttpURLConnection) url.openConnection();
					connection.setRequestMethod("GET");
					// Short timeouts keep a slow server from holding the thread; the read timeout
					// applies per read, not to the whole download.
					connection.setConnectTimeout(100);
					connection.setReadTimeout(500);
					InputStream in = connection.getInputStream();
					reader = new BufferedReader(new InputStreamReader(in));
					StringBuilder response = new StringBuilder();
					String line;
					while ((line = reader.readLine()) != null) {
						// Lines are joined without separators, which still works for JSON but
						// drops line breaks inside the body.
						response.append(line);
					}
					Log.i(TAG,"parseRemoteData1：");
					parseRemoteData(response.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				} catch (ProtocolException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					if (reader != null) {
						try {
							reader.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					if (connection != null) {
						connection.disconnect();
					}
				}
			}
		}).start();
	}

	/**
	 * Expects {"privacy":{"content":…},"agreement":{"content":…},"privacyLite":{"content":…}}.
	 * Fields are assigned in order, so if "agreement" is missing the privacy text is already
	 * replaced while the other two keep their earlier values.
	 */
	private void parseRemoteData(String jsonStr) {
		try {
			JSONObject json = new JSONObject(jsonStr);
			m_LocalPrivacyDoc = json.getJSONObject("privacy").getString("content");
			m_LocalProtocolDoc = json.getJSONObject("agreement").getString("content");
			m_PageDoc = json.getJSONObject("privacyLite").getString("content");
		} catch (JSONException e) {
		}
	}

	/**
	 * Picks the next activity by the privacy_platform metadata value. Four of the values share one
	 * pattern: when userdata's switch_sigmob is 1, SigmobSplashActivity is loaded by name;
	 * otherwise the platform's own splash class is loaded. A missing class falls back to
	 * SigmobSplashActivity.class, and is_current_sigmob records 1 or 0 for whichever path was
	 * taken. A null or unmatched platform goes straight to SigmobSplashActivity.
	 */
	private void launch() {
		Intent mainIntent;
		Class c = null;
		String platform = getPlatfrom();
		Log.d(TAG, "platform=" + platform);
		if (platform != null && platform.equals("mi")) {
			boolean is_current_sigmob = false;

			SharedPreferences prefs = getSharedPreferences("userdata", MODE_PRIVATE);
			if (prefs.getInt("switch_sigmob", 0) == 1) {
				try {
					c = Class.forName("com.misarel.android.sigmob.SigmobSplashActivity");
					is_current_sigmob = true;
				} catch (ClassNotFoundException exception) {
					Log.e(TAG, "splash class Not found." + exception.getMessage());
					c = SigmobSplashActivity.class;
				}
			}

			// c is still null here only when the switch was off, because a failed lookup in the
			// switch branch already falls back to a class.
			if (c == null) {
				try {
					c = Class.forName("com.misarel.android.mi.SplashActivity");
				} catch (ClassNotFoundException exception) {
					Log.e(TAG, "splash class Not found." + exception.getMessage());
					c = SigmobSplashActivity.class;
				}

				is_current_sigmob = false;
			}

			SharedPreferences.Editor flagviewer = prefs.edit();
			// apply writes asynchronously; the in-memory value is visible to the next activity at
			// once.
			flagviewer.putInt("is_current_sigmob", (is_current_sigmob ? 1 : 0));
			flagviewer.apply();
		} else if (platform != null && platform.equals("huawei")) {
			boolean is_current_sigmob = false;

			SharedPreferences prefs = getSharedPreferences("userdata", MODE_PRIVATE);
			int switch_sigmob = prefs.getInt("switch_sigmob", 0);

			if (switch_sigmob == 1) {
				try {
					c = Class.forName("com.misarel.android.sigmob.SigmobSplashActivity");
					is_current_sigmob = true;
				} catch (ClassNotFoundException exception) {
					Log.e(TAG, "splash class Not found." + exception.getMessage());
					c = SigmobSplashActivity.class;
				}
			}

			if (c == null) {
				try {
					c = Class.forName("com.misarel.clover.huawei.SplashActivity");
				} catch (ClassNotFoundException exception) {
					Log.e(TAG, "splash class Not found." + exception.getMessage());
					c = SigmobSplashActivity.class;
				}

				is_current_sigmob = false;
			}

			SharedPreferences.Editor flagviewer = prefs.edit();
			flagviewer.putInt("is_current_sigmob", (is_current_sigmob ? 1 : 0));
			flagviewer.apply();
		} else if (platform != null && platform.equals("vivo")) {
			boolean is_current_sigmob = false;

			SharedPreferences prefs = getSharedPreferences("userdata", MODE_PRIVATE);
			if (prefs.getInt("switch_sigmob", 0) == 1) {
				try {
					c = Class.forName("com.misarel.android.sigmob.SigmobSplashActivity");
					is_current_sigmob = true;
				} catch (ClassNotFoundException exception) {
					Log.e(TAG, "splash class Not found." + exception.getMessage());
					c = SigmobSplashActivity.class;
				}
			}

			if (c == null) {
				try {
					c = Class.forName("com.misarel.android.vivo.SplashActivity");
				} catch (ClassNotFoundException exception) {
					Log.e(TAG, "splash class Not found." + exception.getMessage());
					c = SigmobSplashActivity.class;
				}

				is_current_sigmob = false;
			}

			SharedPreferences.Editor flagviewer = prefs.edit();
			flagviewer.putInt("is_current_sigmob", (is_current_sigmob ? 1 : 0));
			flagviewer.apply();
		} else if (platform != null && platform.equals("oppo")) {
			boolean is_current_sigmob = false;

			SharedPreferences prefs = getSharedPreferences("userdata", MODE_PRIVATE);
			if (prefs.getInt("switch_sigmob", 0) == 1) {
				try {
					c = Class.forName("com.misarel.android.sigmob.SigmobSplashActivity");
					is_current_sigmob = true;
				} catch (ClassNotFoundException exception) {
					Log.e(TAG, "splash class Not found." + exception.getMessage());
					c = SigmobSplashActivity.class;
				}
			}

			if (c == null) {
				try {
					c = Class.forName("com.misarel.android.oppo.SplashActivity");
				} catch (ClassNotFoundException exception) {
					Log.e(TAG, "splash class Not found." + exception.getMessage());
					c = SigmobSplashActivity.class;
				}

				is_current_sigmob = false;
			}

			SharedPreferences.Editor flagviewer = prefs.edit();
			flagviewer.putInt("is_current_sigmob", (is_current_sigmob ? 1 : 0));
			flagviewer.apply();
		} else if (platform != null && platform.equals("honor")) {
			try {
				c = Class.forName("com.misarel.clover.honor.SplashActivity");
			} catch (ClassNotFoundException exception) {
				exception.printStackTrace();
				Log.e(TAG, exception.getException().getMessage());
			}
		} else {
			c = SigmobSplashActivity.class;
		}

		mainIntent = new Intent(this, c);
		// Forwards the extras from the intent that launched this activity to the splash activity.
		mainIntent.putExtras(getIntent());
		startActivity(mainIntent);
	}

	/**
	 * Returns "" when the application info or its metaData is missing or the lookup fails, and
	 * null when metaData exists but has no privacy_platform entry; launch treats both as the
	 * default platform.
	 */
	private String getPlatfrom() {
		String platform = "";
		try {
			ApplicationInfo appInfo = getPackageManager()
					.getApplicationInfo(getPackageName(),
							PackageManager.GET_META_DATA);
			if (appInfo != null && appInfo.metaData != null) {
				platform = (String) appInfo.metaData.get(PLATFORM_KEY);
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return platform;
	}
}
