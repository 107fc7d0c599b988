/*
 * Holds one user account record: a long user id, open id, user name, registration and last-login
 * dates, a machine code and the gName string. Each setter assigns the value and calls
 * setChanged(true) only when it differs. The id compares with !=, while strings and dates compare
 * with equals, or by reference when the new value is null. clone and reset route every field
 * through those setters.
 */
package com.data.account.data;

import com.base.data.ChangedObject;

import java.util.Date;

public final class UserData extends ChangedObject {

	private long userID;

	private String openID;

	private String userName;

	private Date registerDate;

	private Date lastLoginDate;

	private String machineCode;

	private String gName;

	public long getUserID() {
		return userID;
	}

	public void setUserID(long userID) {
		if (userID != this.userID) {
			this.userID = userID;
			setChanged(true);
		}
	}

	public String getOpenID() {
		return openID;
	}

	public void setOpenID(String openID) {
		if (openID != null) {
			if (!openID.equals(this.openID)) {
				this.openID = openID;
				setChanged(true);
			}
		} else {
			if (openID != this.openID) {
				this.openID = openID;
				setChanged(true);
			}
		}
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		if (userName != null) {
			if (!userName.equals(this.userName)) {
				this.userName = userName;
				setChanged(true);
			}
		} else {
			if (userName != this.userName) {
				this.userName = userName;
				setChanged(true);
			}
		}
	}

	public Date getRegisterDate() {
		return registerDate;
	}

	/**
	 * The setter keeps the caller's Date reference. Mutating that Date afterwards changes this
	 * field without raising the changed flag.
	 */
	public void setRegisterDate(Date registerDate) {
		if (registerDate != null) {
			// Date.equals compares millisecond values, so a new Date for the same instant counts
			// as no change.
			if (!registerDate.equals(this.registerDate)) {
				this.registerDate = registerDate;
				setChanged(true);
			}
		} else {
			if (registerDate != this.registerDate) {
				this.registerDate = registerDate;
				setChanged(true);
			}
		}
	}

	public Date getLastLoginDate() {
		return lastLoginDate;
	}

	public void setLastLoginDate(Date lastLoginDate) {
		if (lastLoginDate != null) {
			if (!lastLoginDate.equals(this.lastLoginDate)) {
				this.lastLoginDate = lastLoginDate;
				setChanged(true);
			}
		} else {
			if (lastLoginDate != this.lastLoginDate) {
				this.lastLoginDate = lastLoginDate;
				setChanged(true);
			}
		}
	}

	public String getMachineCode() {
		return machineCode;
	}

	public void setMachineCode(String machineCode) {
		if (machineCode != null) {
			if (!machineCode.equals(this.machineCode)) {
				this.machineCode = machineCode;
				setChanged(true);
			}
		} else {
			if (machineCode != this.machineCode) {
				this.machineCode = machineCode;
				setChanged(true);
			}
		}
	}

	public String getGName() {
		return gName;
	}

	public void setGName(String gName) {
		if (gName != null) {
			if (!gName.equals(this.gName)) {
				this.gName = gName;
				setChanged(true);
			}
		} else {
			if (gName != this.gName) {
				this.gName = gName;
				setChanged(true);
			}
		}
	}
	
	@Override
	public UserData clone() {
		UserData clone = new UserData();
		clone.setUserID(this.getUserID());
		clone.setOpenID(this.getOpenID());
		clone.setUserName(this.getUserName());
		clone.setRegisterDate(this.getRegisterDate());
		clone.setLastLoginDate(this.getLastLoginDate());
		clone.setMachineCode(this.getMachineCode());
		clone.setGName(this.getGName());
		return clone;
	}
	
	/**
	 * info must be non-null. Every field is overwritten, userID included, so reset can turn this
	 * object into another user's record.
	 */
	public void reset(UserData info) {
		this.setUserID(info.getUserID());
		this.setOpenID(info.getOpenID());
		this.setUserName(info.getUserName());
		this.setRegisterDate(info.getRegisterDate());
		this.setLastLoginDate(info.getLastLoginDate());
		this.setMachineCode(info.getMachineCode());
		this.setGName(info.getGName());
	}

}
