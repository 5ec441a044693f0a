/*
 * Holds one entry of a post list: id, title, brief, author id, a member profile, date, cover,
 * image urls, like and share counts, flags for liked and pinned state, and source url and reprint
 * fields. It implements Parcelable. writeToParcel, the Parcel constructor and readFromParcel share
 * one fixed order of values. The last two differ only in filling a new object or the current one.
 */
package com.mivelio.maoyou.base.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvenia.mgs.im.sdk.model.user.ImCommunityMemberProfile;

import java.util.List;

public class PostListBean implements Parcelable {
    private long postsId;
    private String title;
    private String brief;
    private int userId;
    /**
     * reactor goes through Java serialization inside the parcel via writeSerializable and is cast
     * back to ImCommunityMemberProfile when read.
     */
    private ImCommunityMemberProfile reactor;
    private int copyright;
    private String postsDate;//发表时间
    private int cover;
    private List<String> imageUrls;
    private int upCount;
    private int shareCount;
    private boolean userUp;
    private boolean postsSticky;
    private int canReprint;
    private String sourceUrl;

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public int getCanReprint() {
        return canReprint;
    }

    public void setCanReprint(int canReprint) {
        this.canReprint = canReprint;
    }

    public boolean isUserUp() {
        return userUp;
    }

    public void setUserUp(boolean userUp) {
        this.userUp = userUp;
    }

    public boolean isPostsSticky() {
        return postsSticky;
    }

    public void setPostsSticky(boolean postsSticky) {
        this.postsSticky = postsSticky;
    }

    public long getPostsId() {
        return postsId;
    }

    public void setPostsId(long postsId) {
        this.postsId = postsId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public ImCommunityMemberProfile getReactor() {
        return reactor;
    }

    public void setReactor(ImCommunityMemberProfile reactor) {
        this.reactor = reactor;
    }

    public int getCopyright() {
        return copyright;
    }

    public void setCopyright(int copyright) {
        this.copyright = copyright;
    }

    public String getPostsDate() {
        return postsDate;
    }

    public void setPostsDate(String postsDate) {
        this.postsDate = postsDate;
    }

    public int getCover() {
        return cover;
    }

    public void setCover(int cover) {
        this.cover = cover;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public int getUpCount() {
        return upCount;
    }

    public void setUpCount(int upCount) {
        this.upCount = upCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the parcel layout. The Parcel constructor and readFromParcel read the
        // same thirteen values in the same sequence, so any change here must be repeated in all
        // three places.
        dest.writeLong(this.postsId);
        dest.writeString(this.title);
        dest.writeString(this.brief);
        dest.writeInt(this.userId);
        dest.writeSerializable(this.reactor);
        dest.writeInt(this.copyright);
        dest.writeString(this.postsDate);
        dest.writeInt(this.cover);
        // writeStringList keeps null apart from empty: a null list reads back as null through
        // createStringArrayList, and an empty one as an empty ArrayList.
        dest.writeStringList(this.imageUrls);
        dest.writeInt(this.upCount);
        dest.writeInt(this.shareCount);
        // Each boolean is one byte, 1 or 0, and any non-zero byte reads back as true.
        dest.writeByte(this.userUp ? (byte) 1 : (byte) 0);
        dest.writeByte(this.postsSticky ? (byte) 1 : (byte) 0);
    }

    public PostListBean() {
    }

    /**
     * Refills this existing instance from a parcel in writeToParcel order, mirroring the Parcel
     * constructor. It overwrites only the thirteen parcelled fields and leaves the other fields as
     * they are.
     */
    public void readFromParcel(Parcel source) {
        this.postsId = source.readLong();
        this.title = source.readString();
        this.brief = source.readString();
        this.userId = source.readInt();
        this.reactor = (ImCommunityMemberProfile) source.readSerializable();
        this.copyright = source.readInt();
        this.postsDate = source.readString();
        this.cover = source.readInt();
        this.imageUrls = source.createStringArrayList();
        this.upCount = source.readInt();
        this.shareCount = source.readInt();
        this.userUp = source.readByte() != 0;
        this.postsSticky = source.readByte() != 0;
    }

    /**
     * Used by CREATOR to build a new object; it must read value for value in the order
     * writeToParcel writes.
     */
    protected PostListBean(Parcel in) {
        this.postsId = in.readLong();
        this.title = in.readString();
        this.brief = in.readString();
        this.userId = in.readInt();
        this.reactor = (ImCommunityMemberProfile) in.readSerializable();
        this.copyright = in.readInt();
        this.postsDate = in.readString();
        this.cover = in.readInt();
        this.imageUrls = in.createStringArrayList();
        this.upCount = in.readInt();
        this.shareCount = in.readInt();
        this.userUp = in.readByte() != 0;
        this.postsSticky = in.readByte() != 0;
    }

    /**
     * Required static CREATOR through which Android rebuilds PostListBean objects and arrays of
     * them from a Parcel.
     */
    public static final Creator<PostListBean> CREATOR = new Creator<PostListBean>() {
        @Override
        public PostListBean createFromParcel(Parcel source) {
            return new PostListBean(source);
        }

        @Override
        public PostListBean[] newArray(int size) {
            return new PostListBean[size];
        }
    };
}
