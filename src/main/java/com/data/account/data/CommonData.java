/*
 * Holds one notice: type, language, id, title and message, matching the columns of t_p_common.
 * Each setter assigns the value and calls setChanged(true) only when it differs, comparing ints
 * with != and strings with equals. clone and reset copy all five fields through those setters, so
 * the change flag follows the same rule.
 */
package com.data.account.data;

import com.base.data.ChangedObject;

public final class CommonData extends ChangedObject {
	
	private int noticeType;

	private String languageType;

	private int iD;

	private String title;

	private String noticeMessage;

	
	public int getNoticeType() {
		return noticeType;
	}

	public void setNoticeType(int noticeType) {
		if (noticeType != this.noticeType) {
			this.noticeType = noticeType;
			setChanged(true);
		}
	}

	public String getLanguageType() {
		return languageType;
	}

	public void setLanguageType(String languageType) {
		// Null and non-null are split so equals is never called on null. A non-null value compares
		// by content and a null value by reference, so null written over null counts as no change.
		if (languageType != null) {
			if (!languageType.equals(this.languageType)) {
				this.languageType = languageType;
				setChanged(true);
			}
		} else {
			if (languageType != this.languageType) {
				this.languageType = languageType;
				setChanged(true);
			}
		}
	}

	public int getID() {
		return iD;
	}

	public void setID(int iD) {
		if (iD != this.iD) {
			this.iD = iD;
			setChanged(true);
		}
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		if (title != null) {
			if (!title.equals(this.title)) {
				this.title = title;
				setChanged(true);
			}
		} else {
			if (title != this.title) {
				this.title = title;
				setChanged(true);
			}
		}
	}

	public String getNoticeMessage() {
		return noticeMessage;
	}

	public void setNoticeMessage(String noticeMessage) {
		if (noticeMessage != null) {
			if (!noticeMessage.equals(this.noticeMessage)) {
				this.noticeMessage = noticeMessage;
				setChanged(true);
			}
		} else {
			if (noticeMessage != this.noticeMessage) {
				this.noticeMessage = noticeMessage;
				setChanged(true);
			}
		}
	}

	
	@Override
	public CommonData clone() {
		// The clone starts at 0 and null, so it is flagged changed as soon as any copied field is
		// non-default.
		CommonData clone = new CommonData();
		clone.setNoticeType(this.getNoticeType());
		clone.setLanguageType(this.getLanguageType());
		clone.setID(this.getID());
		clone.setTitle(this.getTitle());
		clone.setNoticeMessage(this.getNoticeMessage());

		return clone;
	}
	
	public void reset(CommonData info) {
		this.setNoticeType(info.getNoticeType());
		this.setLanguageType(info.getLanguageType());
		this.setID(info.getID());
		this.setTitle(info.getTitle());
		this.setNoticeMessage(info.getNoticeMessage());

	}
	
}
