/*
 * Holds a tree of plain data objects. A SearchBean at the root carries an api string and one
 * DataEntity, and DataEntity owns one object per section (item, seller, rate, SKU base, vertical,
 * resource, params and others), each a static nested class that may nest further. No class
 * contains logic: every method either returns a field or assigns one. Callers fill the tree
 * through setters or direct field writes and read it back through getters or the public fields.
 * Nothing is validated, copied or defaulted beyond Java's own defaults, so any field, list or
 * sub-object may be null when read.
 */
package com.xg.shopmall.entity;

import java.util.List;

/**
 * SearchBean adds api and data to whatever BaseTBResponse declares. It has no constructor of its
 * own, so the implicit no-argument one leaves both fields null until they are set. This class
 * declares no equals or hashCode of its own.
 */
public class SearchBean extends BaseTBResponse {

    /**
     * Both the field and setApi are public, so writing the field directly has the same effect as
     * calling the setter; neither path trims or checks the value.
     */
    public String api;
    /**
     * data is the only way into the nested tree. A chain such as getData().getItem().getTitle()
     * with no null checks throws NullPointerException whenever data or item was never set.
     */
    public DataEntity data;

    public String getApi() {
        return api;
    }

    /**
     * Returns the DataEntity the bean holds, not a copy, so a change made through the returned
     * object is visible through this bean as well.
     */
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
     * DataEntity is static, so new SearchBean.DataEntity() works without any SearchBean instance,
     * and it keeps no link back to the bean that holds it. If one DataEntity is set on several
     * beans, a change made through one shows in all of them.
     */
    public static class DataEntity {
        /**
         * mockData and propsCut are kept as raw strings. Nothing here parses them, so any
         * structure inside them is for the caller to interpret.
         */
        public String mockData;
        public FeatureEntity feature;
        /**
         * apiStack is an ordered list of name/value pairs and may be null or empty. Nothing here
         * looks entries up by name or rejects duplicates, so two entries with the same name can
         * both be present; a caller searching by name decides which one wins.
         */
        public List<ApiStackEntity> apiStack;
        /**
         * item and the other section fields are independent. Setting one never sets another, so a
         * DataEntity can hold an item but no seller, or a rate but no skuBase.
         */
        public ItemEntity item;
        public ParamsEntity params;
        /**
         * props is typed DataEntity.PropsEntity, which is a different type from
         * SkuBaseEntity.PropsEntityX used for skuBase.props. The two are not interchangeable even
         * though both names start with Props.
         */
        public PropsEntity props;
        public Props2Entity props2;
        public String propsCut;
        public RateEntity rate;
        public ResourceEntity resource;
        public SellerEntity seller;
        public SkuBaseEntity skuBase;
        public VerticalEntity vertical;

        public String getMockData() {
            return mockData;
        }

        public void setMockData(String mockData) {
            this.mockData = mockData;
        }

        public FeatureEntity getFeature() {
            return feature;
        }

        /**
         * Returns the list object itself, so adding to or clearing the returned list changes this
         * DataEntity's contents. It returns null, not an empty list, when apiStack was never set.
         */
        public List<ApiStackEntity> getApiStack() {
            return apiStack;
        }

        public ItemEntity getItem() {
            return item;
        }

        public ParamsEntity getParams() {
            return params;
        }

        public PropsEntity getProps() {
            return props;
        }

        public Props2Entity getProps2() {
            return props2;
        }

        public String getPropsCut() {
            return propsCut;
        }

        public RateEntity getRate() {
            return rate;
        }

        public ResourceEntity getResource() {
            return resource;
        }

        public SellerEntity getSeller() {
            return seller;
        }

        public SkuBaseEntity getSkuBase() {
            return skuBase;
        }

        public VerticalEntity getVertical() {
            return vertical;
        }

        public void setFeature(FeatureEntity feature) {
            this.feature = feature;
        }

        /**
         * Stores the caller's list as it is, with no copy. Later changes the caller makes to that
         * list show through getApiStack, and passing null clears the section.
         */
        public void setApiStack(List<ApiStackEntity> apiStack) {
            this.apiStack = apiStack;
        }

        public void setItem(ItemEntity item) {
            this.item = item;
        }

        public void setParams(ParamsEntity params) {
            this.params = params;
        }

        public void setProps(PropsEntity props) {
            this.props = props;
        }

        public void setProps2(Props2Entity props2) {
            this.props2 = props2;
        }

        public void setPropsCut(String propsCut) {
            this.propsCut = propsCut;
        }

        public void setRate(RateEntity rate) {
            this.rate = rate;
        }

        public void setResource(ResourceEntity resource) {
            this.resource = resource;
        }

        public void setSeller(SellerEntity seller) {
            this.seller = seller;
        }

        public void setSkuBase(SkuBaseEntity skuBase) {
            this.skuBase = skuBase;
        }

        public void setVertical(VerticalEntity vertical) {
            this.vertical = vertical;
        }

        /**
         * FeatureEntity carries one flag. An instance built with the no-argument constructor
         * reports false until setShowSkuProRate(true) is called, so "false" and "never set" cannot
         * be told apart.
         */
        public static class FeatureEntity {
            public boolean showSkuProRate;

            /**
             * Uses the is prefix that the JavaBeans convention gives boolean properties, so bean
             * introspection sees the property as showSkuProRate.
             */
            public boolean isShowSkuProRate() {
                return showSkuProRate;
            }

            public void setShowSkuProRate(boolean showSkuProRate) {
                this.showSkuProRate = showSkuProRate;
            }
        }

        /**
         * ApiStackEntity is a single name/value pair of strings, both null until set. value is
         * stored as opaque text, and any structure inside it is not parsed here.
         */
        public static class ApiStackEntity {
            public String name;
            public String value;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * ItemEntity gathers item-level fields. Apart from the boolean openDecoration, the objects
         * exParams and moduleDescParams, and the three lists, every field is a String. Fields such
         * as commentCount and favcount must therefore be parsed by the caller, for example
         * Integer.parseInt(item.getCommentCount()), which throws NumberFormatException on null or
         * non-numeric text.
         */
        public static class ItemEntity {
            public String brandValueId;
            /**
             * categoryId and rootCategoryId are separate strings with no link enforced between
             * them. TrackParamsEntity holds its own categoryId, and nothing keeps these copies
             * equal.
             */
            public String categoryId;
            public String commentCount;
            public ExParamsEntity exParams;
            public String favcount;
            /**
             * The five desc-URL fields (h5moduleDescUrl, moduleDescUrl, taobaoDescUrl,
             * taobaoPcDescUrl, tmallDescUrl) are independent. No method picks one of them, so
             * choosing which to use is left to the caller.
             */
            public String h5moduleDescUrl;
            public ModuleDescParamsEntity moduleDescParams;
            public String moduleDescUrl;
            /**
             * openDecoration is a primitive boolean, so it reads false both when set to false and
             * when never set.
             */
            public boolean openDecoration;
            public String rootCategoryId;
            public String subtitle;
            public String taobaoDescUrl;
            public String taobaoPcDescUrl;
            public String title;
            public String tmallDescUrl;
            public String itemId;
            /**
             * countMultiple is declared List<?>, so its elements can only be read as Object, and
             * nothing except null can be added through this reference.
             */
            public List<?> countMultiple;
            /**
             * images keeps the order it was given in. Nothing here checks that entries are
             * non-null or distinct.
             */
            public List<String> images;
            public String skuText;

            public String getBrandValueId() {
                return brandValueId;
            }

            public String getCategoryId() {
                return categoryId;
            }

            public String getCommentCount() {
                return commentCount;
            }

            public ExParamsEntity getExParams() {
                return exParams;
            }

            public String getFavcount() {
                return favcount;
            }

            public String getH5moduleDescUrl() {
                return h5moduleDescUrl;
            }

            public ModuleDescParamsEntity getModuleDescParams() {
                return moduleDescParams;
            }

            public String getModuleDescUrl() {
                return moduleDescUrl;
            }

            public boolean isOpenDecoration() {
                return openDecoration;
            }

            public String getRootCategoryId() {
                return rootCategoryId;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public String getTaobaoDescUrl() {
                return taobaoDescUrl;
            }

            public String getTaobaoPcDescUrl() {
                return taobaoPcDescUrl;
            }

            public String getTitle() {
                return title;
            }

            public String getTmallDescUrl() {
                return tmallDescUrl;
            }

            public String getItemId() {
                return itemId;
            }

            public void setBrandValueId(String brandValueId) {
                this.brandValueId = brandValueId;
            }

            public void setCategoryId(String categoryId) {
                this.categoryId = categoryId;
            }

            public void setCommentCount(String commentCount) {
                this.commentCount = commentCount;
            }

            public void setExParams(ExParamsEntity exParams) {
                this.exParams = exParams;
            }

            public void setFavcount(String favcount) {
                this.favcount = favcount;
            }

            public void setH5moduleDescUrl(String h5moduleDescUrl) {
                this.h5moduleDescUrl = h5moduleDescUrl;
            }

            public void setModuleDescParams(ModuleDescParamsEntity moduleDescParams) {
                this.moduleDescParams = moduleDescParams;
            }

            public void setModuleDescUrl(String moduleDescUrl) {
                this.moduleDescUrl = moduleDescUrl;
            }

            public void setOpenDecoration(boolean openDecoration) {
                this.openDecoration = openDecoration;
            }

            public void setRootCategoryId(String rootCategoryId) {
                this.rootCategoryId = rootCategoryId;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public void setTaobaoDescUrl(String taobaoDescUrl) {
                this.taobaoDescUrl = taobaoDescUrl;
            }

            public void setTaobaoPcDescUrl(String taobaoPcDescUrl) {
                this.taobaoPcDescUrl = taobaoPcDescUrl;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTmallDescUrl(String tmallDescUrl) {
                this.tmallDescUrl = tmallDescUrl;
            }

            public void setItemId(String itemId) {
                this.itemId = itemId;
            }

            public List<?> getCountMultiple() {
                return countMultiple;
            }

            /**
             * Returns the live list, so a modification made through it stays in this ItemEntity
             * and is seen by every later reader.
             */
            public List<String> getImages() {
                return images;
            }

            public String getSkuText() {
                return skuText;
            }

            /**
             * Because the parameter is List<?>, a List<String>, a List<Integer> or any other list
             * is accepted without a cast.
             */
            public void setCountMultiple(List<?> countMultiple) {
                this.countMultiple = countMultiple;
            }

            public void setImages(List<String> images) {
                this.images = images;
            }

            public void setSkuText(String skuText) {
                this.skuText = skuText;
            }

            /**
             * ExParamsEntity declares no fields, so an instance carries no data. getExParams can
             * only show whether the object is present (non-null) or absent (null).
             */
            public static class ExParamsEntity {
            }

            /**
             * ModuleDescParamsEntity holds two strings, id and f, both null until set and stored
             * without checks.
             */
            public static class ModuleDescParamsEntity {
                public String f;
                public String id;

                public String getF() {
                    return f;
                }

                public String getId() {
                    return id;
                }

                public void setF(String f) {
                    this.f = f;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }
        }

        /**
         * ParamsEntity only wraps trackParams, so getParams().getTrackParams() needs two null
         * checks: one for params and one for trackParams.
         */
        public static class ParamsEntity {
            public TrackParamsEntity trackParams;

            public TrackParamsEntity getTrackParams() {
                return trackParams;
            }

            public void setTrackParams(TrackParamsEntity trackParams) {
                this.trackParams = trackParams;
            }

            /**
             * TrackParamsEntity keeps the underscore in BC_type and in both of its accessors.
             * Renaming the field means renaming getBC_type and setBC_type too if the three are to
             * keep matching.
             */
            public static class TrackParamsEntity {
                public String BC_type;
                public String brandId;
                /**
                 * This categoryId is stored apart from ItemEntity.categoryId, and setting one does
                 * not update the other.
                 */
                public String categoryId;

                public String getBC_type() {
                    return BC_type;
                }

                public String getBrandId() {
                    return brandId;
                }

                public String getCategoryId() {
                    return categoryId;
                }

                public void setBC_type(String BC_type) {
                    this.BC_type = BC_type;
                }

                public void setBrandId(String brandId) {
                    this.brandId = brandId;
                }

                public void setCategoryId(String categoryId) {
                    this.categoryId = categoryId;
                }
            }
        }

        public static class PropsEntity {
            public static class GroupPropsEntity {
                public static class u57fau672cu4fe1u606fEntity {
                }
            }
        }

        /**
         * Like ExParamsEntity, Props2Entity declares no fields, so props2 only records whether the
         * section object exists.
         */
        public static class Props2Entity {
        }

        /**
         * RateEntity groups a total with three lists. totalCount is a String that is not checked
         * against the sizes of keywords, propRate or rateList, so it can differ from
         * rateList.size().
         */
        public static class RateEntity {
            public String totalCount;
            /**
             * Each list is null until set and may also be set to an empty list. Code iterating
             * rate entries has to handle both cases: null needs a check, while an empty list
             * simply yields zero rows.
             */
            public List<KeywordsEntity> keywords;
            public List<PropRateEntity> propRate;
            public List<RateListEntity> rateList;

            public String getTotalCount() {
                return totalCount;
            }

            /**
             * Like every getter here, returns the stored reference. Sorting this list in place
             * reorders it for all later readers of this RateEntity.
             */
            public List<KeywordsEntity> getKeywords() {
                return keywords;
            }

            public List<PropRateEntity> getPropRate() {
                return propRate;
            }

            public List<RateListEntity> getRateList() {
                return rateList;
            }

            public void setTotalCount(String totalCount) {
                this.totalCount = totalCount;
            }

            public void setKeywords(List<KeywordsEntity> keywords) {
                this.keywords = keywords;
            }

            public void setPropRate(List<PropRateEntity> propRate) {
                this.propRate = propRate;
            }

            public void setRateList(List<RateListEntity> rateList) {
                this.rateList = rateList;
            }

            /**
             * KeywordsEntity keeps all four values as strings. Because count is text, ordering
             * keywords by count needs parsing first: compared as strings, "9" sorts after "10",
             * since '9' is greater than '1'.
             */
            public static class KeywordsEntity {
                public String attribute;
                public String count;
                public String type;
                public String word;

                public String getAttribute() {
                    return attribute;
                }

                public String getCount() {
                    return count;
                }

                public String getType() {
                    return type;
                }

                public String getWord() {
                    return word;
                }

                public void setAttribute(String attribute) {
                    this.attribute = attribute;
                }

                public void setCount(String count) {
                    this.count = count;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setWord(String word) {
                    this.word = word;
                }
            }

            /**
             * PropRateEntity bundles strings only. skuVids is a single String rather than a list,
             * so any splitting into parts is done by the caller.
             */
            public static class PropRateEntity {
                public String avatar;
                public String comment;
                public String commentCount;
                public String feedId;
                public String image;
                public String propName;
                public String skuVids;

                public String getAvatar() {
                    return avatar;
                }

                public String getComment() {
                    return comment;
                }

                public String getCommentCount() {
                    return commentCount;
                }

                public String getFeedId() {
                    return feedId;
                }

                public String getImage() {
                    return image;
                }

                public String getPropName() {
                    return propName;
                }

                public String getSkuVids() {
                    return skuVids;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public void setComment(String comment) {
                    this.comment = comment;
                }

                public void setCommentCount(String commentCount) {
                    this.commentCount = commentCount;
                }

                public void setFeedId(String feedId) {
                    this.feedId = feedId;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public void setPropName(String propName) {
                    this.propName = propName;
                }

                public void setSkuVids(String skuVids) {
                    this.skuVids = skuVids;
                }
            }

            /**
             * RateListEntity is one element of rateList. isVip is a String, not a boolean, so
             * testing it means comparing text, for example calling equals on an expected literal,
             * which treats null as no match without throwing.
             */
            public static class RateListEntity {
                public String content;
                /**
                 * dateTime stays as raw text. No date parsing or time-zone handling happens in
                 * this class.
                 */
                public String dateTime;
                public String headExtraPic;
                public String headPic;
                public String isVip;
                public String memberIcon;
                public String memberLevel;
                public String skuInfo;
                public String tmallMemberLevel;
                public String userName;
                /**
                 * This images list belongs to the one rate entry and is separate from
                 * ItemEntity.images; the two are never merged here.
                 */
                public List<String> images;

                public String getContent() {
                    return content;
                }

                public String getDateTime() {
                    return dateTime;
                }

                public String getHeadExtraPic() {
                    return headExtraPic;
                }

                public String getHeadPic() {
                    return headPic;
                }

                public String getIsVip() {
                    return isVip;
                }

                public String getMemberIcon() {
                    return memberIcon;
                }

                public String getMemberLevel() {
                    return memberLevel;
                }

                public String getSkuInfo() {
                    return skuInfo;
                }

                public String getTmallMemberLevel() {
                    return tmallMemberLevel;
                }

                public String getUserName() {
                    return userName;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public void setDateTime(String dateTime) {
                    this.dateTime = dateTime;
                }

                public void setHeadExtraPic(String headExtraPic) {
                    this.headExtraPic = headExtraPic;
                }

                public void setHeadPic(String headPic) {
                    this.headPic = headPic;
                }

                public void setIsVip(String isVip) {
                    this.isVip = isVip;
                }

                public void setMemberIcon(String memberIcon) {
                    this.memberIcon = memberIcon;
                }

                public void setMemberLevel(String memberLevel) {
                    this.memberLevel = memberLevel;
                }

                public void setSkuInfo(String skuInfo) {
                    this.skuInfo = skuInfo;
                }

                public void setTmallMemberLevel(String tmallMemberLevel) {
                    this.tmallMemberLevel = tmallMemberLevel;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                public List<String> getImages() {
                    return images;
                }

                public void setImages(List<String> images) {
                    this.images = images;
                }
            }
        }

        /**
         * ResourceEntity reaches its only leaf through two levels, entrances and then askAll.
         * getResource().getEntrances().getAskAll() therefore needs a null check at each of its
         * three steps.
         */
        public static class ResourceEntity {
            public EntrancesEntity entrances;

            public EntrancesEntity getEntrances() {
                return entrances;
            }

            public void setEntrances(EntrancesEntity entrances) {
                this.entrances = entrances;
            }

            public static class EntrancesEntity {
                public AskAllEntity askAll;

                public AskAllEntity getAskAll() {
                    return askAll;
                }

                public void setAskAll(AskAllEntity askAll) {
                    this.askAll = askAll;
                }

                /**
                 * AskAllEntity (icon, link, text) is a different type from
                 * VerticalEntity.AskAllEntityX, even though both sit under a field called askAll.
                 * Their fields differ, so an object of one type cannot be assigned to the other's
                 * askAll.
                 */
                public static class AskAllEntity {
                    public String icon;
                    public String link;
                    public String text;

                    public String getIcon() {
                        return icon;
                    }

                    public String getLink() {
                        return link;
                    }

                    public String getText() {
                        return text;
                    }

                    public void setIcon(String icon) {
                        this.icon = icon;
                    }

                    public void setLink(String link) {
                        this.link = link;
                    }

                    public void setText(String text) {
                        this.text = text;
                    }
                }
            }
        }

        /**
         * SellerEntity holds shop-level values. Every field is a String except the boolean
         * showShopLinkIcon and the evaluates list, so values such as goodRatePercentage or fans
         * arrive as text and need parsing before any arithmetic.
         */
        public static class SellerEntity {
            public String allItemCount;
            public String brandIcon;
            public String brandIconRatio;
            public String creditLevel;
            public String creditLevelIcon;
            public String fans;
            public String fbt2User;
            public String goodRatePercentage;
            public String newItemCount;
            public String sellerNick;
            public String sellerType;
            public String shopCard;
            public String shopIcon;
            public String shopId;
            public String shopName;
            public String shopType;
            public String shopUrl;
            /**
             * showShopLinkIcon is primitive, so an unset value reads false, the same as an
             * explicit false.
             */
            public boolean showShopLinkIcon;
            public String simpleShopDOStatus;
            public String starts;
            public String taoShopUrl;
            public String userId;
            /**
             * evaluates is an ordered list. Nothing here ties its length to any other field or
             * looks entries up by type, so two entries with the same type can coexist.
             */
            public List<EvaluatesEntity> evaluates;

            public String getAllItemCount() {
                return allItemCount;
            }

            public String getBrandIcon() {
                return brandIcon;
            }

            public String getBrandIconRatio() {
                return brandIconRatio;
            }

            public String getCreditLevel() {
                return creditLevel;
            }

            public String getCreditLevelIcon() {
                return creditLevelIcon;
            }

            public String getFans() {
                return fans;
            }

            public String getFbt2User() {
                return fbt2User;
            }

            public String getGoodRatePercentage() {
                return goodRatePercentage;
            }

            public String getNewItemCount() {
                return newItemCount;
            }

            public String getSellerNick() {
                return sellerNick;
            }

            public String getSellerType() {
                return sellerType;
            }

            public String getShopCard() {
                return shopCard;
            }

            public String getShopIcon() {
                return shopIcon;
            }

            public String getShopId() {
                return shopId;
            }

            public String getShopName() {
                return shopName;
            }

            public String getShopType() {
                return shopType;
            }

            public String getShopUrl() {
                return shopUrl;
            }

            public boolean isShowShopLinkIcon() {
                return showShopLinkIcon;
            }

            public String getSimpleShopDOStatus() {
                return simpleShopDOStatus;
            }

            public String getStarts() {
                return starts;
            }

            public String getTaoShopUrl() {
                return taoShopUrl;
            }

            public String getUserId() {
                return userId;
            }

            public List<EvaluatesEntity> getEvaluates() {
                return evaluates;
            }

            public void setAllItemCount(String allItemCount) {
                this.allItemCount = allItemCount;
            }

            public void setBrandIcon(String brandIcon) {
                this.brandIcon = brandIcon;
            }

            public void setBrandIconRatio(String brandIconRatio) {
                this.brandIconRatio = brandIconRatio;
            }

            public void setCreditLevel(String creditLevel) {
                this.creditLevel = creditLevel;
            }

            public void setCreditLevelIcon(String creditLevelIcon) {
                this.creditLevelIcon = creditLevelIcon;
            }

            public void setFans(String fans) {
                this.fans = fans;
            }

            public void setFbt2User(String fbt2User) {
                this.fbt2User = fbt2User;
            }

            public void setGoodRatePercentage(String goodRatePercentage) {
                this.goodRatePercentage = goodRatePercentage;
            }

            public void setNewItemCount(String newItemCount) {
                this.newItemCount = newItemCount;
            }

            public void setSellerNick(String sellerNick) {
                this.sellerNick = sellerNick;
            }

            public void setSellerType(String sellerType) {
                this.sellerType = sellerType;
            }

            public void setShopCard(String shopCard) {
                this.shopCard = shopCard;
            }

            public void setShopIcon(String shopIcon) {
                this.shopIcon = shopIcon;
            }

            public void setShopId(String shopId) {
                this.shopId = shopId;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public void setShopType(String shopType) {
                this.shopType = shopType;
            }

            public void setShopUrl(String shopUrl) {
                this.shopUrl = shopUrl;
            }

            public void setShowShopLinkIcon(boolean showShopLinkIcon) {
                this.showShopLinkIcon = showShopLinkIcon;
            }

            public void setSimpleShopDOStatus(String simpleShopDOStatus) {
                this.simpleShopDOStatus = simpleShopDOStatus;
            }

            public void setStarts(String starts) {
                this.starts = starts;
            }

            public void setTaoShopUrl(String taoShopUrl) {
                this.taoShopUrl = taoShopUrl;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            /**
             * Keeps the caller's list object, so appending to that list afterwards changes what
             * getEvaluates returns.
             */
            public void setEvaluates(List<EvaluatesEntity> evaluates) {
                this.evaluates = evaluates;
            }

            /**
             * EvaluatesEntity carries two sets of colour strings: a plain pair
             * (levelBackgroundColor, levelTextColor) and a pair with a tmall prefix. No method
             * chooses between them, so the caller picks which pair to use, and the colours are
             * never parsed here.
             */
            public static class EvaluatesEntity {
                public String level;
                public String levelBackgroundColor;
                public String levelText;
                public String levelTextColor;
                /**
                 * score is a String, so comparing scores needs numeric parsing first. Compared as
                 * text, "10.0" sorts before "9.5", while Double.parseDouble gives 10.0 > 9.5.
                 */
                public String score;
                public String title;
                public String tmallLevelBackgroundColor;
                public String tmallLevelTextColor;
                public String type;

                public String getLevel() {
                    return level;
                }

                public String getLevelBackgroundColor() {
                    return levelBackgroundColor;
                }

                public String getLevelText() {
                    return levelText;
                }

                public String getLevelTextColor() {
                    return levelTextColor;
                }

                public String getScore() {
                    return score;
                }

                public String getTitle() {
                    return title;
                }

                public String getTmallLevelBackgroundColor() {
                    return tmallLevelBackgroundColor;
                }

                public String getTmallLevelTextColor() {
                    return tmallLevelTextColor;
                }

                public String getType() {
                    return type;
                }

                public void setLevel(String level) {
                    this.level = level;
                }

                public void setLevelBackgroundColor(String levelBackgroundColor) {
                    this.levelBackgroundColor = levelBackgroundColor;
                }

                public void setLevelText(String levelText) {
                    this.levelText = levelText;
                }

                public void setLevelTextColor(String levelTextColor) {
                    this.levelTextColor = levelTextColor;
                }

                public void setScore(String score) {
                    this.score = score;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setTmallLevelBackgroundColor(String tmallLevelBackgroundColor) {
                    this.tmallLevelBackgroundColor = tmallLevelBackgroundColor;
                }

                public void setTmallLevelTextColor(String tmallLevelTextColor) {
                    this.tmallLevelTextColor = tmallLevelTextColor;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }
        }

        /**
         * SkuBaseEntity pairs a list of properties with a list of SKUs. Nothing here links skus to
         * props, so any match between a SkusEntity and PropsEntityX entries is made by the caller.
         */
        public static class SkuBaseEntity {
            public List<PropsEntityX> props;
            public List<SkusEntity> skus;

            /**
             * Returns null when props was never set, so a loop such as for (PropsEntityX p :
             * skuBase.getProps()) throws NullPointerException in that case.
             */
            public List<PropsEntityX> getProps() {
                return props;
            }

            public List<SkusEntity> getSkus() {
                return skus;
            }

            public void setProps(List<PropsEntityX> props) {
                this.props = props;
            }

            public void setSkus(List<SkusEntity> skus) {
                this.skus = skus;
            }

            /**
             * PropsEntityX is the element type of skuBase.props. The X suffix keeps it apart from
             * DataEntity.PropsEntity, which is also in scope here, so a bare PropsEntity written
             * inside SkuBaseEntity means the outer type, which has no fields.
             */
            public static class PropsEntityX {
                public String name;
                public String pid;
                /**
                 * values keeps the order it was given in, and nothing enforces unique vid values
                 * within it. A caller searching by vid gets whichever match its search reaches
                 * first.
                 */
                public List<ValuesEntity> values;

                public String getName() {
                    return name;
                }

                public String getPid() {
                    return pid;
                }

                public List<ValuesEntity> getValues() {
                    return values;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setPid(String pid) {
                    this.pid = pid;
                }

                public void setValues(List<ValuesEntity> values) {
                    this.values = values;
                }

                /**
                 * ValuesEntity stores a name and a vid as two independent strings. Neither is
                 * checked, and both are null until set.
                 */
                public static class ValuesEntity {
                    public String name;
                    public String vid;

                    public String getName() {
                        return name;
                    }

                    public String getVid() {
                        return vid;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setVid(String vid) {
                        this.vid = vid;
                    }
                }
            }

            /**
             * SkusEntity holds propPath and skuId as plain strings. propPath is not split or
             * validated here.
             */
            public static class SkusEntity {
                public String propPath;
                public String skuId;

                public String getPropPath() {
                    return propPath;
                }

                public String getSkuId() {
                    return skuId;
                }

                public void setPropPath(String propPath) {
                    this.propPath = propPath;
                }

                public void setSkuId(String skuId) {
                    this.skuId = skuId;
                }
            }
        }

        /**
         * VerticalEntity wraps a single AskAllEntityX, so getVertical().getAskAll() needs a null
         * check at both steps.
         */
        public static class VerticalEntity {
            public AskAllEntityX askAll;

            public AskAllEntityX getAskAll() {
                return askAll;
            }

            public void setAskAll(AskAllEntityX askAll) {
                this.askAll = askAll;
            }

            /**
             * AskAllEntityX stores questNum and showNum as Strings next to two separate lists.
             * Neither list's size is checked against those numbers.
             */
            public static class AskAllEntityX {
                public String askIcon;
                public String askText;
                public String linkUrl;
                public String questNum;
                public String showNum;
                public String title;
                /**
                 * model4XList and modelList are independent lists with different element types.
                 * Model4XListEntity has two fields (askIcon, askTextColor) that ModelListEntity
                 * lacks, and nothing here converts or copies one into the other.
                 */
                public List<Model4XListEntity> model4XList;
                public List<ModelListEntity> modelList;

                public String getAskIcon() {
                    return askIcon;
                }

                public String getAskText() {
                    return askText;
                }

                public String getLinkUrl() {
                    return linkUrl;
                }

                public String getQuestNum() {
                    return questNum;
                }

                public String getShowNum() {
                    return showNum;
                }

                public String getTitle() {
                    return title;
                }

                public List<Model4XListEntity> getModel4XList() {
                    return model4XList;
                }

                /**
                 * Returns the stored list itself, or null when modelList was never set.
                 */
                public List<ModelListEntity> getModelList() {
                    return modelList;
                }

                public void setAskIcon(String askIcon) {
                    this.askIcon = askIcon;
                }

                public void setAskText(String askText) {
                    this.askText = askText;
                }

                public void setLinkUrl(String linkUrl) {
                    this.linkUrl = linkUrl;
                }

                public void setQuestNum(String questNum) {
                    this.questNum = questNum;
                }

                public void setShowNum(String showNum) {
                    this.showNum = showNum;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setModel4XList(List<Model4XListEntity> model4XList) {
                    this.model4XList = model4XList;
                }

                public void setModelList(List<ModelListEntity> modelList) {
                    this.modelList = modelList;
                }

                /**
                 * ModelListEntity shares answerCountText and askText with Model4XListEntity but is
                 * neither its supertype nor its subtype. Code that handles both lists needs a
                 * separate path for each, or a shared step written by the caller.
                 */
                public static class ModelListEntity {
                    public String answerCountText;
                    public String askText;

                    public String getAnswerCountText() {
                        return answerCountText;
                    }

                    public String getAskText() {
                        return askText;
                    }

                    public void setAnswerCountText(String answerCountText) {
                        this.answerCountText = answerCountText;
                    }

                    public void setAskText(String askText) {
                        this.askText = askText;
                    }
                }

                /**
                 * Model4XListEntity keeps askTextColor as raw text, neither parsed nor checked
                 * here, alongside the same answerCountText and askText strings as ModelListEntity.
                 */
                public static class Model4XListEntity {
                    public String answerCountText;
                    public String askIcon;
                    public String askText;
                    public String askTextColor;

                    public String getAnswerCountText() {
                        return answerCountText;
                    }

                    public String getAskIcon() {
                        return askIcon;
                    }

                    public String getAskText() {
                        return askText;
                    }

                    public String getAskTextColor() {
                        return askTextColor;
                    }

                    public void setAnswerCountText(String answerCountText) {
                        this.answerCountText = answerCountText;
                    }

                    public void setAskIcon(String askIcon) {
                        this.askIcon = askIcon;
                    }

                    public void setAskText(String askText) {
                        this.askText = askText;
                    }

                    public void setAskTextColor(String askTextColor) {
                        this.askTextColor = askTextColor;
                    }
                }
            }
        }
    }
}
