/*
 * Models the webinars answer as nested beans: a status pair at the top, then a DataBean holding
 * one week-in-review video, lists of recent and upcoming webinars, categories and speakers.
 * WebinarsBean and DataBean offer only getters, so their values come from whatever fills the
 * fields directly. Webinar beans, their coaches and categories can be written to and read from an
 * Android Parcel, each through a constructor and a writeToParcel that must keep the same field
 * order; speakers cannot.
 */
package com.lanvodex.marketsurge.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The answer of marketsmith/mobile/webinars. errorCode 0 means success, otherwise errorMessage
 * says what went wrong.
 */
public class WebinarsBean {

    /**
     * An int, so it reads 0 whenever it was never assigned, which makes a missing code look like
     * success.
     */
    private int errorCode;
    private String errorMessage;
    /**
     * Null if never assigned, so callers need a null check before reading the lists inside it.
     */
    private DataBean data;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private WeekInReviewBean weekInReview;
        /**
         * Each list getter returns the field itself, null when absent, so a caller that modifies
         * the list changes this bean's list.
         */
        private List<CommonWebinarsBean> recentWebinars;
        private List<UpcomingWebinarsBean> upcomingWebinars;
        private List<Categorie> categories;
        private List<Speaker> speakers;

        public WeekInReviewBean getWeekInReview() {
            return weekInReview;
        }

        public List<CommonWebinarsBean> getRecentWebinars() {
            return recentWebinars;
        }

        public List<UpcomingWebinarsBean> getUpcomingWebinars() {
            return upcomingWebinars;
        }

        public List<Categorie> getCategories() {
            return categories;
        }

        public List<Speaker> getSpeakers() {
            return speakers;
        }

        /**
         * One webinar. Durations and the time left are in seconds, as text. Parcelable so lists of
         * them can travel between the webinar screens.
         */
        public static class CommonWebinarsBean implements Parcelable {

            private String webinarId;
            private String title;
            private String description;
            private String datetime;
            private String access;
            private String duration;
            /**
             * timeLeft is the only field here with a setter, so it can change after the bean is
             * built while the others stay as read.
             */
            private String timeLeft;
            private String webinarURL;
            private String videoId;
            private String videoTitle;
            private String videoImageURL;
            private String videoFileURL;
            private List<CoachesBean> coaches;
            private List<String> topics;

            /**
             * Needed because WeekInReviewBean and UpcomingWebinarsBean declare no constructors,
             * and their implicit ones call this no-arg one.
             */
            public CommonWebinarsBean() {
            }

            /**
             * Rebuilds a bean from a Parcel by reading the fields in exactly the order
             * writeToParcel writes them; a parcel stores no field names, so moving a line on one
             * side only would shift every later value into the wrong field.
             */
            protected CommonWebinarsBean(Parcel in) {
                webinarId = in.readString();
                title = in.readString();
                description = in.readString();
                datetime = in.readString();
                access = in.readString();
                duration = in.readString();
                timeLeft = in.readString();
                webinarURL = in.readString();
                videoId = in.readString();
                videoTitle = in.readString();
                videoImageURL = in.readString();
                videoFileURL = in.readString();
                // Reads the coach list with CoachesBean's CREATOR; a list written as null comes
                // back null rather than empty.
                coaches = in.createTypedArrayList(CoachesBean.CREATOR);
                topics = in.createStringArrayList();
            }

            /**
             * Android finds the factory through this public static field named CREATOR, which
             * unparceling needs to rebuild beans.
             */
            public static final Creator<CommonWebinarsBean> CREATOR = new Creator<CommonWebinarsBean>() {
                @Override
                public CommonWebinarsBean createFromParcel(Parcel in) {
                    return new CommonWebinarsBean(in);
                }

                @Override
                public CommonWebinarsBean[] newArray(int size) {
                    return new CommonWebinarsBean[size];
                }
            };

            /**
             * Returns 0 because the bean holds no file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes twelve strings, then the coach list and the topic list, in the order the
             * Parcel constructor reads them back.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(webinarId);
                dest.writeString(title);
                dest.writeString(description);
                dest.writeString(datetime);
                dest.writeString(access);
                dest.writeString(duration);
                dest.writeString(timeLeft);
                dest.writeString(webinarURL);
                dest.writeString(videoId);
                dest.writeString(videoTitle);
                dest.writeString(videoImageURL);
                dest.writeString(videoFileURL);
                // writeTypedList calls each coach's own writeToParcel, so CoachesBean must keep
                // its field order in step as well.
                dest.writeTypedList(coaches);
                dest.writeStringList(topics);
            }

            public String getWebinarId() {
                return webinarId;
            }

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getDatetime() {
                return datetime;
            }

            public String getAccess() {
                return access;
            }

            public String getDuration() {
                return duration;
            }

            public String getTimeLeft() {
                return timeLeft;
            }

            public void setTimeLeft(String timeLeft) {
                this.timeLeft = timeLeft;
            }

            public String getWebinarURL() {
                return webinarURL;
            }

            public String getVideoId() {
                return videoId;
            }

            public String getVideoTitle() {
                return videoTitle;
            }

            public String getVideoImageURL() {
                return videoImageURL;
            }

            public String getVideoFileURL() {
                return videoFileURL;
            }

            public List<CoachesBean> getCoaches() {
                return coaches;
            }

            public List<String> getTopics() {
                return topics;
            }

            /**
             * A coach has no public constructor; its protected one reads name, title, desc and
             * avatar from a Parcel in the same order writeToParcel writes them.
             */
            public static class CoachesBean implements Parcelable {

                private String name;
                private String title;
                private String desc;
                private String avatar;

                protected CoachesBean(Parcel in) {
                    name = in.readString();
                    title = in.readString();
                    desc = in.readString();
                    avatar = in.readString();
                }

                public static final Creator<CoachesBean> CREATOR = new Creator<CoachesBean>() {
                    @Override
                    public CoachesBean createFromParcel(Parcel in) {
                        return new CoachesBean(in);
                    }

                    @Override
                    public CoachesBean[] newArray(int size) {
                        return new CoachesBean[size];
                    }
                };

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(name);
                    dest.writeString(title);
                    dest.writeString(desc);
                    dest.writeString(avatar);
                }

                public String getName() {
                    return name;
                }

                public String getTitle() {
                    return title;
                }

                public String getDesc() {
                    return desc;
                }

                public String getAvatar() {
                    return avatar;
                }
            }
        }

        /**
         * The latest market review video.
         */
        public static class WeekInReviewBean extends CommonWebinarsBean {
        }

        /**
         * Adds a registration flag to the shared webinar fields.
         */
        public static class UpcomingWebinarsBean extends CommonWebinarsBean {

            /**
             * A primitive, so it reads false when never assigned.
             */
            private boolean isRegistered;

            public boolean isIsRegistered() {
                return isRegistered;
            }

            public void setIsRegistered(boolean isRegistered) {
                this.isRegistered = isRegistered;
            }
        }

        /**
         * A webinar category; its id selects the category's archive.
         */
        public static class Categorie implements Parcelable {

            private int id;
            private String name;

            /**
             * Reads id as an int, then name, matching the writes in writeToParcel; changing either
             * side alone misreads the parcel.
             */
            protected Categorie(Parcel in) {
                id = in.readInt();
                name = in.readString();
            }

            public static final Creator<Categorie> CREATOR = new Creator<Categorie>() {
                @Override
                public Categorie createFromParcel(Parcel in) {
                    return new Categorie(in);
                }

                @Override
                public Categorie[] newArray(int size) {
                    return new Categorie[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeString(name);
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * A coach the archive can be filtered by. checked is the filter's selection and is not
         * part of the answer.
         */
        public static class Speaker {

            /**
             * Unlike the webinar beans and Categorie, a speaker is not Parcelable.
             */
            private int id;
            private String name;
            /**
             * transient keeps this field out of Java serialization and, by default, out of Gson,
             * so every freshly read speaker starts unchecked and its selection is not written out.
             */
            private transient boolean checked;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean isChecked() {
                return checked;
            }

            /**
             * Changes the selection in place on this speaker, so every holder of the same object
             * sees the new state.
             */
            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
