package com.base.data;

/**
 * Base of the account records: holds the flag that their setters raise when a value really changes.
 */
public abstract class ChangedObject {

	private boolean changed;

	public boolean isChanged() {
		return changed;
	}

	public void setChanged(boolean changed) {
		this.changed = changed;
	}

}
