/*
 * Holds one game server record: id, name, host, game and web ports, a register count and a state
 * integer. Each setter updates its field and raises the changed flag inherited from ChangedObject
 * only when the value really differs. Strings compare by content, or by reference when the new
 * value is null. clone builds a fresh copy and reset overwrites this object from another one, both
 * through the setters, so only fields that differ raise the flag.
 */
package com.data.account.data;

import com.base.data.ChangedObject;

public final class ServerData extends ChangedObject {

	private int serverID;

	private String serverName;

	private String host;

	private int gamePort;

	private int webPort;

	private int registerCount;
	
	private int state;

	public int getServerID() {
		return serverID;
	}

	public void setServerID(int serverID) {
		if (serverID != this.serverID) {
			this.serverID = serverID;
			setChanged(true);
		}
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		if (serverName != null) {
			if (!serverName.equals(this.serverName)) {
				this.serverName = serverName;
				setChanged(true);
			}
		} else {
			if (serverName != this.serverName) {
				this.serverName = serverName;
				setChanged(true);
			}
		}
	}

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		if (host != null) {
			if (!host.equals(this.host)) {
				this.host = host;
				setChanged(true);
			}
		} else {
			if (host != this.host) {
				this.host = host;
				setChanged(true);
			}
		}
	}

	public int getGamePort() {
		return gamePort;
	}

	public void setGamePort(int gamePort) {
		if (gamePort != this.gamePort) {
			this.gamePort = gamePort;
			setChanged(true);
		}
	}

	public int getWebPort() {
		return webPort;
	}

	public void setWebPort(int webPort) {
		if (webPort != this.webPort) {
			this.webPort = webPort;
			setChanged(true);
		}
	}

	public int getRegisterCount() {
		return registerCount;
	}

	public void setRegisterCount(int registerCount) {
		if (registerCount != this.registerCount) {
			this.registerCount = registerCount;
			setChanged(true);
		}
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		if (state != this.state) {
			this.state = state;
			setChanged(true);
		}
	}
	
	@Override
	public ServerData clone() {
		ServerData clone = new ServerData();
		clone.setServerID(this.getServerID());
		clone.setServerName(this.getServerName());
		clone.setHost(this.getHost());
		clone.setGamePort(this.getGamePort());
		clone.setWebPort(this.getWebPort());
		clone.setRegisterCount(this.getRegisterCount());
		clone.setState(this.getState());
		return clone;
	}
	
	/**
	 * info must not be null. Resetting from an identical object leaves the changed flag untouched,
	 * since no setter sees a difference.
	 */
	public void reset(ServerData info) {
		this.setServerID(info.getServerID());
		this.setServerName(info.getServerName());
		this.setHost(info.getHost());
		this.setGamePort(info.getGamePort());
		this.setWebPort(info.getWebPort());
		this.setRegisterCount(info.getRegisterCount());
		this.setState(info.getState());
	}

}
