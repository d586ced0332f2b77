/*
 * Describes one voice prompt: its text, an asset path, a voice type and a priority. The setters
 * keep both strings non-null, and the two ints default to 0.
 */
package com.tencent.map.navi.data;

public class NaviTts {
    private String mText = "";
    private String mAssetPath = "";
    private int mVoiceType; // 0 - default
    private int mPriority;  // 0 - default

    public String getText() {
        return mText;
    }

    /**
     * A null argument becomes an empty string, so getText never returns null; setAssetPath does
     * the same for the path.
     */
    public void setText(String text) {

        if (text == null) {
            mText = "";
        } else {
            mText = text;
        }
    }

    public String getAssetPath() {
        return mAssetPath;
    }

    public void setAssetPath(String assetPath) {

        if (assetPath == null) {
            mAssetPath = "";
        } else {
            mAssetPath = assetPath;
        }
    }

    public int getVoiceType() {
        return mVoiceType;
    }

    public void setVoiceType(int type) {
        mVoiceType = type;
    }

    public int getPriority() {
        return mPriority;
    }

    public void setPriority(int priority) {
        mPriority = priority;
    }

    /**
     * Prints text, asset path and priority; voice type is not included.
     */
    @Override
    public String toString() {
        String descString = "";
        descString += mText;
        descString += ", assetPath: ";
        descString += mAssetPath;
        descString += ", priority: ";
        descString += mPriority;
        descString += "}";

        return descString;
    }
}
