/*
 * Stores two kinds of history row in a version-1 SQLite file: one last community per user, and one
 * last channel per user and community. Each save builds ContentValues and inserts with
 * CONFLICT_REPLACE. A row that clashes with a UNIQUE key is deleted, and a new row with a fresh
 * _id takes its place. That id is then written back into the model. Each query reads at most one
 * row through a cursor closed by try-with-resources, and either maps it to a model or returns
 * null.
 */
package com.mivelio.maoyou.base.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.mivelio.maoyou.base.db.model.Channel;
import com.mivelio.maoyou.base.db.model.Community;

/**
 * Remembers per user the community last entered and per community the channel last opened, in a
 * small SQLite database.
 */
public class DatabaseManager extends SQLiteOpenHelper {
    private static final String DB_NAME = "maoyou_history.db";

    public DatabaseManager(Context context) {
        super(context, DB_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // UNIQUE user_id keeps one row per user; saving user 7 twice leaves a single row holding
        // the second community.
        db.execSQL("CREATE TABLE community (_id INTEGER PRIMARY KEY AUTOINCREMENT, user_id INTEGER NOT NULL UNIQUE, community_id INTEGER NOT NULL)");
        // The UNIQUE pair allows one channel per user in each community, while the same user may
        // have rows in several communities.
        db.execSQL("CREATE TABLE channel (_id INTEGER PRIMARY KEY AUTOINCREMENT, user_id INTEGER NOT NULL, community_id INTEGER NOT NULL, channel_id INTEGER NOT NULL, UNIQUE (user_id, community_id))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Replaces the user's last community. */
    public void saveCommunity(Community community) {
        ContentValues values = new ContentValues();
        values.put("user_id", community.getUserId());
        values.put("community_id", community.getCommunityId());
        // Returns the new rowid, or -1 if the insert fails, and that value becomes the model's id.
        community.setId(getWritableDatabase().insertWithOnConflict("community", null, values, SQLiteDatabase.CONFLICT_REPLACE));
    }

    /** The user's last community, or null. */
    public Community queryCommunity(Long userId) {
        try (Cursor c = getReadableDatabase().rawQuery(
                "SELECT _id, community_id FROM community WHERE user_id = ?", new String[]{String.valueOf(userId)})) {
            // An empty cursor means nothing was saved for this user.
            if (!c.moveToFirst()) {
                return null;
            }
            Community community = new Community();
            community.setId(c.getLong(0));
            community.setUserId(userId);
            community.setCommunityId(c.getLong(1));
            return community;
        }
    }

    /** Replaces the user's last channel in the channel's community. */
    public void saveChannel(Channel channel) {
        ContentValues values = new ContentValues();
        values.put("user_id", channel.getUserId());
        values.put("community_id", channel.getCommunityId());
        values.put("channel_id", channel.getChannelId());
        channel.setId(getWritableDatabase().insertWithOnConflict("channel", null, values, SQLiteDatabase.CONFLICT_REPLACE));
    }

    /** The user's last channel in the community, or null. */
    public Channel queryChannel(Long userId, Long communityId) {
        // Both ids are bound as text parameters; the UNIQUE key means the pair matches at most one
        // row.
        try (Cursor c = getReadableDatabase().rawQuery(
                "SELECT _id, channel_id FROM channel WHERE user_id = ? AND community_id = ?",
                new String[]{String.valueOf(userId), String.valueOf(communityId)})) {
            if (!c.moveToFirst()) {
                return null;
            }
            Channel channel = new Channel();
            channel.setId(c.getLong(0));
            channel.setUserId(userId);
            channel.setCommunityId(communityId);
            channel.setChannelId(c.getLong(1));
            return channel;
        }
    }
}
