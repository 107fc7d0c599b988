/*
 * Holds a table id, a long value and a description. The setters raise the changed flag only on a
 * real difference: the numbers compare with !=, and the description compares by equals, or by
 * reference when the new value is null. clone and reset copy all three fields through those
 * setters.
 */
package com.data.account.data;

import com.base.data.ChangedObject;

public final class TableData extends ChangedObject {

	private int tableID;

	private long value;

	private String tableDesc;

	public int getTableID() {
		return tableID;
	}

	public void setTableID(int tableID) {
		if (tableID != this.tableID) {
			this.tableID = tableID;
			setChanged(true);
		}
	}

	public long getValue() {
		return value;
	}

	public void setValue(long value) {
		if (value != this.value) {
			this.value = value;
			setChanged(true);
		}
	}

	public String getTableDesc() {
		return tableDesc;
	}

	public void setTableDesc(String tableDesc) {
		if (tableDesc != null) {
			if (!tableDesc.equals(this.tableDesc)) {
				this.tableDesc = tableDesc;
				setChanged(true);
			}
		} else {
			if (tableDesc != this.tableDesc) {
				this.tableDesc = tableDesc;
				setChanged(true);
			}
		}
	}
	
	@Override
	public TableData clone() {
		TableData clone = new TableData();
		clone.setTableID(this.getTableID());
		clone.setValue(this.getValue());
		clone.setTableDesc(this.getTableDesc());
		return clone;
	}
	
	/**
	 * Copying from an equal TableData leaves the changed flag as it was.
	 */
	public void reset(TableData info) {
		this.setTableID(info.getTableID());
		this.setValue(info.getValue());
		this.setTableDesc(info.getTableDesc());
	}

}
