/*
 * Holds one result as a tree of plain value objects: the outer object carries an api string and
 * one DataEntity, DataEntity carries list-wide counts and flags plus a list of RateListEntity
 * entries, and each entry can point to nested objects for an appended follow-up, sharing, a sku
 * map, a video, picture lists and interaction counts. Every field is public and each getter or
 * setter reads or writes exactly one field, so writing a field directly and calling its setter
 * have the same effect. Nothing is computed, converted or validated in these types, and no call
 * order is needed.
 */
package com.xg.shopmall.entity;

import java.util.List;

/**
 * Extends BaseTBResponse, so whatever that base declares comes along with api and data; a new
 * instance starts with both of these fields null.
 */
public class TaobaoRate extends BaseTBResponse {

    public String api;
    /**
     * data stays null until assigned, so code walking data.rateList must null-check data first or
     * get a NullPointerException.
     */
    public DataEntity data;

    public String getApi() {
        return api;
    }

    public DataEntity getData() {
        return data;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Static nested class, so it is created as new TaobaoRate.DataEntity() with no outer instance;
     * it keeps the counts and flags that describe the whole list next to the list itself.
     */
    public static class DataEntity {

        /**
         * allowInteract and canReport are Strings rather than booleans, so a flag check has to
         * compare text, and an unset value is null rather than false.
         */
        public String allowInteract;
        public String canReport;
        /**
         * feedAllCount and feedGoodCount are float while feedAppendCount and feedPicCount are int
         * and the other counts are String, so comparing them needs casts or parsing; a float holds
         * whole numbers exactly only up to 16,777,216, and 16,777,217 stored here reads back as
         * 16,777,216.
         */
        public float feedAllCount;
        public int feedAppendCount;
        public float feedGoodCount;
        public int feedPicCount;
        /**
         * feedStoreCount, feedVideoCount, foldCount and totalPage hold counts as text, so
         * arithmetic needs Integer.parseInt, which throws NumberFormatException on null, empty or
         * non-numeric input.
         */
        public String feedStoreCount;
        public String feedVideoCount;
        public String foldCount;
        public String from;
        public String latestSort;
        public String searchUrl;
        public String skuFilter;
        /**
         * total is an int and defaults to 0 when never set, so an unset total cannot be told apart
         * from a real zero, whereas an unset totalPage is null.
         */
        public int total;
        public String totalPage;
        public String userType;
        /**
         * Starts null, not empty, and the setter stores the caller's list itself, so later changes
         * the caller makes to that list show through getRateList.
         */
        public List<RateListEntity> rateList;

        public String getAllowInteract() {
            return allowInteract;
        }

        public String getCanReport() {
            return canReport;
        }

        /**
         * Returns the float unchanged; showing it as a whole number needs rounding or a cast, and
         * a cast truncates, so (int) 12.9f gives 12.
         */
        public float getFeedAllCount() {
            return feedAllCount;
        }

        public int getFeedAppendCount() {
            return feedAppendCount;
        }

        public float getFeedGoodCount() {
            return feedGoodCount;
        }

        public int getFeedPicCount() {
            return feedPicCount;
        }

        public String getFeedStoreCount() {
            return feedStoreCount;
        }

        public String getFeedVideoCount() {
            return feedVideoCount;
        }

        public String getFoldCount() {
            return foldCount;
        }

        public String getFrom() {
            return from;
        }

        public String getLatestSort() {
            return latestSort;
        }

        public String getSearchUrl() {
            return searchUrl;
        }

        public String getSkuFilter() {
            return skuFilter;
        }

        public int getTotal() {
            return total;
        }

        public String getTotalPage() {
            return totalPage;
        }

        public String getUserType() {
            return userType;
        }

        /**
         * Returns the stored list object, not a copy, so adding or removing through the returned
         * list changes this entity's contents.
         */
        public List<RateListEntity> getRateList() {
            return rateList;
        }

        public void setAllowInteract(String allowInteract) {
            this.allowInteract = allowInteract;
        }

        public void setCanReport(String canReport) {
            this.canReport = canReport;
        }

        /**
         * Takes a float, so an int or long argument such as 300 widens implicitly, while a double
         * argument needs an explicit cast.
         */
        public void setFeedAllCount(float feedAllCount) {
            this.feedAllCount = feedAllCount;
        }

        public void setFeedAppendCount(int feedAppendCount) {
            this.feedAppendCount = feedAppendCount;
        }

        public void setFeedGoodCount(float feedGoodCount) {
            this.feedGoodCount = feedGoodCount;
        }

        public void setFeedPicCount(int feedPicCount) {
            this.feedPicCount = feedPicCount;
        }

        public void setFeedStoreCount(String feedStoreCount) {
            this.feedStoreCount = feedStoreCount;
        }

        public void setFeedVideoCount(String feedVideoCount) {
            this.feedVideoCount = feedVideoCount;
        }

        public void setFoldCount(String foldCount) {
            this.foldCount = foldCount;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public void setLatestSort(String latestSort) {
            this.latestSort = latestSort;
        }

        public void setSearchUrl(String searchUrl) {
            this.searchUrl = searchUrl;
        }

        public void setSkuFilter(String skuFilter) {
            this.skuFilter = skuFilter;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setTotalPage(String totalPage) {
            this.totalPage = totalPage;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        /**
         * Stores null as given and makes no copy, so one list passed to two DataEntity objects is
         * shared by both.
         */
        public void setRateList(List<RateListEntity> rateList) {
            this.rateList = rateList;
        }

        /**
         * One element of rateList, created as new TaobaoRate.DataEntity.RateListEntity() because
         * it is static. Its object members appendedFeed, share, skuMap, video and interactInfo,
         * and both picture lists, start null and stay null unless set, so each needs its own null
         * check before use.
         */
        public static class RateListEntity {

            public String allowComment;
            /**
             * A separate field from DataEntity.allowInteract; setting one never changes the other.
             */
            public String allowInteract;
            public String annoy;
            public AppendedFeedEntity appendedFeed;
            public String auctionNumId;
            public String feedback;
            public String feedbackDate;
            public String formalBlackUser;
            public String goldUser;
            public String hasDetail;
            public String headPicUrl;
            public String id;
            public String rateType;
            /**
             * Distinct from AppendedFeedEntity.reply: an entry and its appendedFeed each keep
             * their own reply string.
             */
            public String reply;
            public String structTagEndSize;
            public String userIndexURL;
            public String userMark;
            public String userNick;
            public String userStar;
            public String userStarPic;
            public ShareEntity share;
            public String skuId;
            /**
             * Typed as SkuMapEntity, which has one String field rather than a Map, so this member
             * can carry only one value.
             */
            public SkuMapEntity skuMap;
            public String userId;
            public VideoEntity video;
            /**
             * feedPicPathList and feedPicList are independent lists; nothing here keeps their
             * sizes or order in step, so index i in one need not match index i in the other.
             */
            public List<String> feedPicPathList;
            public List<FeedPicListEntity> feedPicList;
            /**
             * All values inside InteractInfoEntity are Strings, so they are kept here unconverted.
             */
            public InteractInfoEntity interactInfo;

            public String getAllowComment() {
                return allowComment;
            }

            public String getAllowInteract() {
                return allowInteract;
            }

            public String getAnnoy() {
                return annoy;
            }

            public AppendedFeedEntity getAppendedFeed() {
                return appendedFeed;
            }

            public String getAuctionNumId() {
                return auctionNumId;
            }

            public String getFeedback() {
                return feedback;
            }

            public String getFeedbackDate() {
                return feedbackDate;
            }

            public String getFormalBlackUser() {
                return formalBlackUser;
            }

            public String getGoldUser() {
                return goldUser;
            }

            public String getHasDetail() {
                return hasDetail;
            }

            public String getHeadPicUrl() {
                return headPicUrl;
            }

            public String getId() {
                return id;
            }

            public String getRateType() {
                return rateType;
            }

            public String getReply() {
                return reply;
            }

            public String getStructTagEndSize() {
                return structTagEndSize;
            }

            public String getUserIndexURL() {
                return userIndexURL;
            }

            public String getUserMark() {
                return userMark;
            }

            public String getUserNick() {
                return userNick;
            }

            public String getUserStar() {
                return userStar;
            }

            public String getUserStarPic() {
                return userStarPic;
            }

            public ShareEntity getShare() {
                return share;
            }

            public String getSkuId() {
                return skuId;
            }

            public SkuMapEntity getSkuMap() {
                return skuMap;
            }

            public String getUserId() {
                return userId;
            }

            public VideoEntity getVideo() {
                return video;
            }

            public List<String> getFeedPicPathList() {
                return feedPicPathList;
            }

            public InteractInfoEntity getInteractInfo() {
                return interactInfo;
            }

            public List<FeedPicListEntity> getFeedPicList() {
                return feedPicList;
            }

            public void setAllowComment(String allowComment) {
                this.allowComment = allowComment;
            }

            public void setAllowInteract(String allowInteract) {
                this.allowInteract = allowInteract;
            }

            public void setAnnoy(String annoy) {
                this.annoy = annoy;
            }

            public void setAppendedFeed(AppendedFeedEntity appendedFeed) {
                this.appendedFeed = appendedFeed;
            }

            public void setAuctionNumId(String auctionNumId) {
                this.auctionNumId = auctionNumId;
            }

            public void setFeedback(String feedback) {
                this.feedback = feedback;
            }

            public void setFeedbackDate(String feedbackDate) {
                this.feedbackDate = feedbackDate;
            }

            public void setFormalBlackUser(String formalBlackUser) {
                this.formalBlackUser = formalBlackUser;
            }

            public void setGoldUser(String goldUser) {
                this.goldUser = goldUser;
            }

            public void setHasDetail(String hasDetail) {
                this.hasDetail = hasDetail;
            }

            public void setHeadPicUrl(String headPicUrl) {
                this.headPicUrl = headPicUrl;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setRateType(String rateType) {
                this.rateType = rateType;
            }

            public void setReply(String reply) {
                this.reply = reply;
            }

            public void setStructTagEndSize(String structTagEndSize) {
                this.structTagEndSize = structTagEndSize;
            }

            public void setUserIndexURL(String userIndexURL) {
                this.userIndexURL = userIndexURL;
            }

            public void setUserMark(String userMark) {
                this.userMark = userMark;
            }

            public void setUserNick(String userNick) {
                this.userNick = userNick;
            }

            public void setUserStar(String userStar) {
                this.userStar = userStar;
            }

            public void setUserStarPic(String userStarPic) {
                this.userStarPic = userStarPic;
            }

            public void setShare(ShareEntity share) {
                this.share = share;
            }

            public void setSkuId(String skuId) {
                this.skuId = skuId;
            }

            public void setSkuMap(SkuMapEntity skuMap) {
                this.skuMap = skuMap;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setVideo(VideoEntity video) {
                this.video = video;
            }

            /**
             * Replaces only feedPicPathList and leaves feedPicList as it was, so a caller wanting
             * the two lists to match has to set both.
             */
            public void setFeedPicPathList(List<String> feedPicPathList) {
                this.feedPicPathList = feedPicPathList;
            }

            public void setInteractInfo(InteractInfoEntity interactInfo) {
                this.interactInfo = interactInfo;
            }

            public void setFeedPicList(List<FeedPicListEntity> feedPicList) {
                this.feedPicList = feedPicList;
            }

            /**
             * Groups the follow-up text, interval, reply and pictures; an entry without a
             * follow-up simply leaves appendedFeed null, and since this class is static it can be
             * built on its own before being attached.
             */
            public static class AppendedFeedEntity {

                public String appendedFeedback;
                /**
                 * intervalDay is kept as text; nothing converts it to a number here.
                 */
                public String intervalDay;
                public String reply;
                /**
                 * appendFeedPicList and appendFeedPicPathList are independent in the same way as
                 * feedPicList and feedPicPathList on the entry; nothing ties their lengths
                 * together.
                 */
                public List<AppendFeedPicListEntity> appendFeedPicList;
                public List<String> appendFeedPicPathList;


                public String getAppendedFeedback() {
                    return appendedFeedback;
                }

                public String getIntervalDay() {
                    return intervalDay;
                }

                public String getReply() {
                    return reply;
                }

                public List<AppendFeedPicListEntity> getAppendFeedPicList() {
                    return appendFeedPicList;
                }

                public List<String> getAppendFeedPicPathList() {
                    return appendFeedPicPathList;
                }

                public void setAppendedFeedback(String appendedFeedback) {
                    this.appendedFeedback = appendedFeedback;
                }

                public void setIntervalDay(String intervalDay) {
                    this.intervalDay = intervalDay;
                }

                public void setReply(String reply) {
                    this.reply = reply;
                }

                public void setAppendFeedPicList(List<AppendFeedPicListEntity> appendFeedPicList) {
                    this.appendFeedPicList = appendFeedPicList;
                }

                public void setAppendFeedPicPathList(List<String> appendFeedPicPathList) {
                    this.appendFeedPicPathList = appendFeedPicPathList;
                }


                /**
                 * Has the same four fields as FeedPicListEntity but is a different type, so a list
                 * of one cannot be assigned to a list of the other; moving pictures between them
                 * means copying cover, fileId, status and thumbnail one by one.
                 */
                public static class AppendFeedPicListEntity {

                    public String cover;
                    public String fileId;
                    public String status;
                    public String thumbnail;

                    public String getCover() {
                        return cover;
                    }

                    public String getFileId() {
                        return fileId;
                    }

                    public String getStatus() {
                        return status;
                    }

                    public String getThumbnail() {
                        return thumbnail;
                    }

                    public void setCover(String cover) {
                        this.cover = cover;
                    }

                    public void setFileId(String fileId) {
                        this.fileId = fileId;
                    }

                    public void setStatus(String status) {
                        this.status = status;
                    }

                    public void setThumbnail(String thumbnail) {
                        this.thumbnail = thumbnail;
                    }
                }
            }

            /**
             * Three unrelated share strings; shareSupport is text, so a check on it compares
             * strings, and calling equals on a literal with shareSupport as the argument returns
             * false instead of throwing when it is null.
             */
            public static class ShareEntity {

                public String shareCover;
                public String shareSupport;
                public String shareURL;

                public String getShareCover() {
                    return shareCover;
                }

                public String getShareSupport() {
                    return shareSupport;
                }

                public String getShareURL() {
                    return shareURL;
                }

                public void setShareCover(String shareCover) {
                    this.shareCover = shareCover;
                }

                public void setShareSupport(String shareSupport) {
                    this.shareSupport = shareSupport;
                }

                public void setShareURL(String shareURL) {
                    this.shareURL = shareURL;
                }
            }

            /**
             * Holds exactly one field whose name uses non-ASCII letters, which Java allows in
             * identifiers; the getter and setter add the get and set prefixes to that same name.
             * Any other value has no field in this type.
             */
            public static class SkuMapEntity {

                public String 颜色分类;

                public String get颜色分类() {
                    return 颜色分类;
                }

                public void set颜色分类(String 颜色分类) {
                    this.颜色分类 = 颜色分类;
                }
            }

            /**
             * Keeps three separate URL strings plus status, videoId and videoVoice, all as text;
             * nothing chooses between the URLs, so the caller picks one and must handle each
             * possibly being null.
             */
            public static class VideoEntity {

                public String cloudVideoUrl;
                public String coverUrl;
                public String sourceVideoUrl;
                public String status;
                public String videoId;
                public String videoVoice;

                public String getCloudVideoUrl() {
                    return cloudVideoUrl;
                }

                public String getCoverUrl() {
                    return coverUrl;
                }

                public String getSourceVideoUrl() {
                    return sourceVideoUrl;
                }

                public String getStatus() {
                    return status;
                }

                public String getVideoId() {
                    return videoId;
                }

                public String getVideoVoice() {
                    return videoVoice;
                }

                public void setCloudVideoUrl(String cloudVideoUrl) {
                    this.cloudVideoUrl = cloudVideoUrl;
                }

                public void setCoverUrl(String coverUrl) {
                    this.coverUrl = coverUrl;
                }

                public void setSourceVideoUrl(String sourceVideoUrl) {
                    this.sourceVideoUrl = sourceVideoUrl;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setVideoId(String videoId) {
                    this.videoId = videoId;
                }

                public void setVideoVoice(String videoVoice) {
                    this.videoVoice = videoVoice;
                }
            }

            /**
             * alreadyLike and the three counts are all Strings, so raising likeCount means parsing
             * it first, for example "41" becomes 41, then 42, which is written back as "42" with
             * String.valueOf.
             */
            public static class InteractInfoEntity{

                public String alreadyLike;
                public String commentCount;
                public String likeCount;
                public String readCount;

                public String getAlreadyLike() {
                    return alreadyLike;
                }

                public String getCommentCount() {
                    return commentCount;
                }

                public String getLikeCount() {
                    return likeCount;
                }

                public String getReadCount() {
                    return readCount;
                }

                public void setAlreadyLike(String alreadyLike) {
                    this.alreadyLike = alreadyLike;
                }

                public void setCommentCount(String commentCount) {
                    this.commentCount = commentCount;
                }

                public void setLikeCount(String likeCount) {
                    this.likeCount = likeCount;
                }

                public void setReadCount(String readCount) {
                    this.readCount = readCount;
                }
            }

            /**
             * Element type of feedPicList; it has the same shape as AppendFeedPicListEntity but no
             * type relation to it, so the two cannot share a list or be cast to each other.
             */
            public static class FeedPicListEntity{

                public String cover;
                public String fileId;
                public String status;
                public String thumbnail;

                public String getCover() {
                    return cover;
                }

                public String getFileId() {
                    return fileId;
                }

                public String getStatus() {
                    return status;
                }

                public String getThumbnail() {
                    return thumbnail;
                }

                public void setCover(String cover) {
                    this.cover = cover;
                }

                public void setFileId(String fileId) {
                    this.fileId = fileId;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                /**
                 * Like every setter in these types, stores the argument as given, so passing null
                 * clears the field.
                 */
                public void setThumbnail(String thumbnail) {
                    this.thumbnail = thumbnail;
                }
            }


        }
    }
}
