package com.meltavex.mobile.android.network.talk.db.module;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.meltavex.mobile.android.network.talk.TalkManager;
import com.meltavex.mobile.android.network.talk.db.ContactType;
import com.meltavex.mobile.android.network.talk.db.MessageSource;
import com.meltavex.mobile.android.network.talk.db.orm.Model;
import com.meltavex.mobile.android.network.talk.db.orm.annotation.Column;
import com.meltavex.mobile.android.network.talk.db.orm.annotation.Table;
import com.meltavex.mobile.android.network.talk.messagecenter.Utils;

@Table("contact")
public final class Contact extends Model {

	private static final long serialVersionUID = -1178481056228385005L;

	@Column(unique = true, notNull = true, value = "userid")
	public String userId;

	@Column(notNull = true, value = "username")
	public String userName;

	@Column(notNull = true, value = "headurl")
	public String headUrl;

	// 是否提醒
	@Column(value = "notification")
	public boolean isSendNotification = true;

	// 多少条未读消息
	@Column(value = "unread_count")
	public Integer unreadCount = 0;

	@Column(value = "jointime")
	public String joinTime;

	@Column(value = "department")
	public String department;

	@Column(value = "gender")
	public Integer gender;

	@Column(value = "school")
	public String school;
	
	@Column(value = "sn_set_unread")
	public boolean setUnreadCountFromSN;
	
	/**
	 * 此联系人在数据中的最大消息id
	 */
	@Column(value = "max_msgid")
	public Long maxMsgId = 0l;
	/**
	 * 上一条提醒的消息id
	 */
	@Column(value = "notify_msgid")
	public long lastNotifyMsgId = 0l;

	/**
	 * 此联系人待处理的最大消息id
	 */
	@Column(value = "pending_msg_id", notNull = true)
	public long pendingMaxMsgId = -1l;

	/**
	 * Built from the package name when the class loads, so TalkManager.INSTANCE must already hold
	 * a context before Contact is first used.
	 */
	public static final String INSERT_PUBLIC_ACCOUT = TalkManager.INSTANCE
			.getContext().getPackageName() + ".publicaccount";

	@Column(value = "owner")
	public Integer owner;

	/**
	 * contactType 是公众帐号 还是普通联系人
	 */
	@Column(value = "contacttype")
	public ContactType contactType = ContactType.COMMON_CONTACT;

	/**
	 * Loads or creates the contact, overwrites name and head URL with whichever arguments are
	 * non-empty, and always saves. When no row exists, userId must parse as a long.
	 */
	public static Contact getContact(String userId, String userName,
			String headUrl) {
		Contact contact = load(Contact.class, "userid=?", userId);

		if (contact == null) {
			contact = new Contact();
			contact.userId = userId;
			// A missing name or head URL, or a name equal to the id, sends a broadcast asking for
			// this user's details.
			if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(headUrl)
					|| userId.equals(userName)) {
				TalkManager.sendUnknownUserBroadcase(contact.userId);
			}
			if (TextUtils.isEmpty(userName)) {
				contact.userName = userId;
			}
			// The default head URL is derived from the numeric id; a non-empty headUrl below
			// replaces it.
			contact.headUrl = Utils.transFormIDToUrl(Long.parseLong(userId));
		}
		if (!TextUtils.isEmpty(userName)) {
			contact.userName = userName;
		}
		if (!TextUtils.isEmpty(headUrl)) {
			contact.headUrl = headUrl;
		}
		contact.save();
		return contact;
	}

	// 不管contact的名字和头像地址是否为空都保存下去
	public static Contact getContactIfNull(String userId) {

		Contact contact = load(Contact.class, "userid=?", userId);

		// An empty userId returns whatever load found instead of creating a row, since parsing it
		// as a long would throw.
		if ((contact != null) || (TextUtils.isEmpty(userId))) {
			return contact;
		} else {
			return updateContact(userId);
		}
	}

	private static Contact updateContact(String userId) {
		Contact contact = new Contact();
		contact.userId = userId;

		// userId must be numeric here; it keys both the friend lookup and the fallback head URL.
		long uid = Long.parseLong(userId);
		String[] contactInfo = getNameAndHeadUrlByUid(
				TalkManager.INSTANCE.getContext(), uid);
		// Null means the provider query threw. A query with no matching row returns two nulls
		// instead, and those are stored as the name and head URL.
		if (contactInfo == null) {
			contact.userName = userId;
			TalkManager.sendUnknownUserBroadcase(contact.userId);
			contact.headUrl = Utils.transFormIDToUrl(Long.parseLong(userId));
		} else {
			contact.userName = contactInfo[0];
			contact.headUrl = contactInfo[1];
		}
		contact.save();

		return contact;
	}

	/**
	 * Returns {name, headurl} from the friend provider. Both are null when no row matches, and the
	 * whole result is null if the query throws.
	 */
	public static String[] getNameAndHeadUrlByUid(Context context, long uid) {
		String[] res = new String[2];
		String str_uid[] = { Long.toString(uid) };
		Cursor ret = null;
		try {
			ret = context.getContentResolver().query(
					Uri.parse("content://com.meltavex.mobile.base/friend"),
					new String[] { "headurl", "name" }, "uid=?", str_uid, null);
			if (ret.moveToFirst()) {
				res[0] = ret.getString(ret.getColumnIndexOrThrow("name"));
				res[1] = ret.getString(ret.getColumnIndexOrThrow("headurl"));
			}

		} catch (Exception e) {
			return null;
		} finally {
			if (ret != null)
				ret.close();
		}
		return res;
	}

	public static void updateSelfHeadurl(String url) {
		Contact contact = load(Contact.class, "userid = ?",
				TalkManager.INSTANCE.getUserId());
		if (contact == null) {
			contact = new Contact();
			contact.userId = String.valueOf(TalkManager.INSTANCE.getUserId());
			contact.userName = TalkManager.INSTANCE.getUserName();
		}
		contact.headUrl = url;
		contact.save();
	}

	@Override
	public Contact clone() {
		Contact c = null;
		try {
			c = (Contact) super.clone();
			return c;
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return c;
	}

	/**
	 * Forty or more unread messages counts as too many.
	 */
	public boolean isTooManyUnreadcount() {
		return unreadCount >= 40;
	}

	@Override
	public void onAfterSave(boolean isNew) {
		super.onAfterSave(isNew);
		// update session
		Session s = load(Session.class, "sid = ? and source = ?", this.userId,
				MessageSource.SINGLE);
		if (s != null) {
			s.loadFromContact(this);
			s.save();
		}
	}

	@Override
	public void onBeginSave(boolean isNew) {
		super.onBeginSave(isNew);
		// Public-account ids are set to PUBLIC_ACCOUNT before saving, overriding any type the
		// caller set.
		if (Utils.isPublicAccount(userId)) {
			contactType = ContactType.PUBLIC_ACCOUNT;
		}
	}

	@Override
	public String toString() {
		return "Contact{" + "userId='" + userId + '\'' + ", userName='"
				+ userName + '\'' + ", headUrl='" + headUrl + '\''
				+ ", isSendNotification=" + isSendNotification
				+ ", unreadCount=" + unreadCount + ", maxMsgId=" + maxMsgId
				+ ", lastNotifyMsgId=" + lastNotifyMsgId
				+ ", pendingMaxMsgId=" + pendingMaxMsgId +
				'}';
	}
}
