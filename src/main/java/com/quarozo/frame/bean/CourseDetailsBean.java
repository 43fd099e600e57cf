/*
 * Read-only course details that can be written to and rebuilt from a Parcel. writeToParcel and the
 * Parcel constructor must handle the six fields in the same order. CREATOR is what Android uses to
 * rebuild an instance.
 */
package com.quarozo.frame.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Course details; Parcelable because CourseCatalogFragment takes it as an argument.
 */
public class CourseDetailsBean implements Parcelable {
    private String id;
    private String courseName;
    private String courseCover;
    private String courseProvider;
    private String created_time;
    private boolean is_enroll;

    public String getId() {
        return id;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseCover() {
        return courseCover;
    }

    public String getCourseProvider() {
        return courseProvider;
    }

    public String getCreated_time() {
        return created_time;
    }

    public boolean isIs_enroll() {
        return is_enroll;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.courseName);
        dest.writeString(this.courseCover);
        dest.writeString(this.courseProvider);
        dest.writeString(this.created_time);
        // The enrollment flag is stored as one byte: 1 for true, 0 for false.
        dest.writeByte(this.is_enroll ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Reordering either side
     * shifts every later field.
     */
    protected CourseDetailsBean(Parcel in) {
        this.id = in.readString();
        this.courseName = in.readString();
        this.courseCover = in.readString();
        this.courseProvider = in.readString();
        this.created_time = in.readString();
        // Any non-zero byte reads back as true, which matches the 1 written for true.
        this.is_enroll = in.readByte() != 0;
    }

    public static final Creator<CourseDetailsBean> CREATOR = new Creator<CourseDetailsBean>() {
        @Override
        public CourseDetailsBean createFromParcel(Parcel source) {
            return new CourseDetailsBean(source);
        }

        @Override
        public CourseDetailsBean[] newArray(int size) {
            return new CourseDetailsBean[size];
        }
    };
}
