/*
 * Bundles three strings and makes them Parcelable. writeToParcel writes the strings in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.xj.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VillaSceneTypeBean implements Parcelable {

	private String sceneType;
	private String roomId;
	private String floorId;

	public String getSceneType() {
		return sceneType;
	}

	public void setSceneType(String sceneType) {
		this.sceneType = sceneType;
	}

	public String getRoomId() {
		return roomId;
	}

	public void setRoomId(String roomId) {
		this.roomId = roomId;
	}

	public String getFloorId() {
		return floorId;
	}

	public void setFloorId(String floorId) {
		this.floorId = floorId;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This write order (sceneType, roomId, floorId) must match the read order in the Parcel
		// constructor; changing only one side silently swaps values. Null strings come back as
		// null.
		dest.writeString(sceneType);
		dest.writeString(roomId);
		dest.writeString(floorId);
	}

	/**
	 * Android finds this public static final field by the name CREATOR to rebuild instances;
	 * newArray returns an array of the given size filled with nulls.
	 */
	public static final Parcelable.Creator<VillaSceneTypeBean> CREATOR = new Creator<VillaSceneTypeBean>() {

		@Override
		public VillaSceneTypeBean createFromParcel(Parcel source) {
			return new VillaSceneTypeBean(source);
		}

		@Override
		public VillaSceneTypeBean[] newArray(int size) {
			return new VillaSceneTypeBean[size];
		}
	};

	public static Parcelable.Creator<VillaSceneTypeBean> getCREATOR() {
		return CREATOR;
	}

	/**
	 * 构造函数
	 */
	public VillaSceneTypeBean() {
	}

	public VillaSceneTypeBean(Parcel p) {
		sceneType = p.readString();
		roomId = p.readString();
		floorId = p.readString();
	}

}
