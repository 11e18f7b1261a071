/*
 * Holds a nested product-detail record as a tree of plain mutable objects. The root keeps four
 * top-level values and a DataEntity, and each nested static class holds one branch, such as debug,
 * tracking, properties, seller, item, rate, resource or name/value data. No class here computes,
 * validates or defaults anything: every getter returns its field as stored and every setter
 * overwrites it. Data therefore enters only through setters or direct writes to the public fields,
 * and leaves through the matching getters or field reads. Three branches reuse nested types of
 * TaobaoDetailEntity instead of declaring their own, so changes to that class change this shape
 * too.
 */
package com.xg.shopmall.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field is public and also has a getter and setter, so code may skip the accessors; both
 * routes read and write the same storage, with no synchronization between threads.
 */
public class NewDetailnfo {

    public String api;
    public String v;
    /**
     * getRet returns this same list instance, so a caller that adds or removes entries through it
     * changes this object.
     */
    public List<String> ret;
    /**
     * Entry point to every nested branch. When it is null, a chain such as getData().getItem()
     * throws NullPointerException, so callers must check each level before descending.
     */
    public DataEntity data;

    public String getApi() {
        return api;
    }

    public String getV() {
        return v;
    }

    public List<String> getRet() {
        return ret;
    }

    public DataEntity getData() {
        return data;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public void setV(String v) {
        this.v = v;
    }

    public void setRet(List<String> ret) {
        this.ret = ret;
    }

    /**
     * Replaces the whole branch reference without merging. A partial update must go through
     * getData() and the nested setters, or the values already held under data are lost.
     */
    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Each field is set independently and any may be null. A seller being present says nothing
     * about whether item, rate or resource is present, so each needs its own null check.
     */
    public static class DataEntity {
        public DebugEntity debug;
        public ParamsEntityX params;
        public PropsEntity props;
        /**
         * Plain String kept beside the structured props field. Nothing here links or syncs the
         * two, so setting one leaves the other unchanged.
         */
        public String propsCut;
        public VerticalEntity vertical;
        public SellerEntity seller;
        public ItemEntity item;
        /**
         * Kept as raw text; any structure inside it has to be parsed by the caller.
         */
        public String mockData;
        public RateEntity rate;
        public ResourceEntity resource;
        /**
         * Entries stay in the order the list was built, and entries with the same name are all
         * kept. Nothing here looks a name up, so a caller scanning the list decides which entry
         * wins.
         */
        public List<ApiStackEntity> apiStack;

        public DebugEntity getDebug() {
            return debug;
        }

        public ParamsEntityX getParams() {
            return params;
        }

        public PropsEntity getProps() {
            return props;
        }

        public String getPropsCut() {
            return propsCut;
        }

        public VerticalEntity getVertical() {
            return vertical;
        }

        public SellerEntity getSeller() {
            return seller;
        }

        public ItemEntity getItem() {
            return item;
        }

        public void setDebug(DebugEntity debug) {
            this.debug = debug;
        }

        public void setParams(ParamsEntityX params) {
            this.params = params;
        }

        public void setProps(PropsEntity props) {
            this.props = props;
        }

        public void setPropsCut(String propsCut) {
            this.propsCut = propsCut;
        }

        public void setVertical(VerticalEntity vertical) {
            this.vertical = vertical;
        }

        public void setSeller(SellerEntity seller) {
            this.seller = seller;
        }

        public void setItem(ItemEntity item) {
            this.item = item;
        }

        public String getMockData() {
            return mockData;
        }

        public void setMockData(String mockData) {
            this.mockData = mockData;
        }

        public RateEntity getRate() {
            return rate;
        }

        public void setRate(RateEntity rate) {
            this.rate = rate;
        }

        public ResourceEntity getResource() {
            return resource;
        }

        public void setResource(ResourceEntity resource) {
            this.resource = resource;
        }

        public List<ApiStackEntity> getApiStack() {
            return apiStack;
        }

        /**
         * Stores the caller's list by reference, so later changes the caller makes to that list
         * show up here.
         */
        public void setApiStack(List<ApiStackEntity> apiStack) {
            this.apiStack = apiStack;
        }

        /**
         * Two independent Strings with plain accessors and no checks.
         */
        public static class DebugEntity {
            public String app;
            public String host;

            public String getApp() {
                return app;
            }

            public String getHost() {
                return host;
            }

            public void setApp(String app) {
                this.app = app;
            }

            public void setHost(String host) {
                this.host = host;
            }
        }

        /**
         * Wraps a single TrackParamsEntity. The extra level means reaching categoryId takes two
         * null checks, one on params and one on trackParams.
         */
        public static class ParamsEntityX {
            public TrackParamsEntity trackParams;

            public TrackParamsEntity getTrackParams() {
                return trackParams;
            }

            public void setTrackParams(TrackParamsEntity trackParams) {
                this.trackParams = trackParams;
            }

            /**
             * Its categoryId is separate from ItemEntity.categoryId. The two are never compared or
             * copied here, so they can hold different values.
             */
            public static class TrackParamsEntity {
                public String categoryId;
                public String brandId;
                /**
                 * The accessors keep the same spelling, getBC_type and setBC_type. Renaming the
                 * field or either accessor changes the name it is read and written under wherever
                 * the data is bound by name.
                 */
                public String BC_type;

                public String getCategoryId() {
                    return categoryId;
                }

                public String getBrandId() {
                    return brandId;
                }

                public String getBC_type() {
                    return BC_type;
                }

                public void setCategoryId(String categoryId) {
                    this.categoryId = categoryId;
                }

                public void setBrandId(String brandId) {
                    this.brandId = brandId;
                }

                public void setBC_type(String BC_type) {
                    this.BC_type = BC_type;
                }
            }
        }

        /**
         * Reaching one property value takes two list indexes, as in
         * getGroupProps().get(0).get基本信息().get(0). Either list may be null or empty, and get(0) on
         * an empty list throws IndexOutOfBoundsException.
         */
        public static class PropsEntity {
            public List<GroupPropsEntity> groupProps;

            public List<GroupPropsEntity> getGroupProps() {
                return groupProps;
            }

            /**
             * Stores the given list by reference without copying, so the caller and this object
             * share it.
             */
            public void setGroupProps(List<GroupPropsEntity> groupProps) {
                this.groupProps = groupProps;
            }

            /**
             * Its list is null until set, so callers iterating groups must skip groups whose list
             * was never filled.
             */
            public static class GroupPropsEntity {
                // Field names match the JSON keys of the product property groups
                public List<BasicInfoEntity> 基本信息;

                public List<BasicInfoEntity> get基本信息() {
                    return 基本信息;
                }

                public void set基本信息(List<BasicInfoEntity> 基本信息) {
                    this.基本信息 = 基本信息;
                }

                /**
                 * Every property is held as a String, including any that hold counts. Numeric use
                 * needs parsing, and Integer.parseInt throws NumberFormatException on text that is
                 * not a plain integer.
                 */
                public static class BasicInfoEntity {
                    public String 面巾纸种类;
                    public String 层数;
                    public String 包数;
                    public String 原材料成分;
                    public String 型号;
                    public String 产地;
                    public String 品牌;
                    public String 抽数;
                    public String 是否量贩装;
                    public String 是否印花;
                    public String 是否进口;

                    public String get产地() {
                        return 产地;
                    }

                    public void set产地(String 产地) {
                        this.产地 = 产地;
                    }

                    public String get品牌() {
                        return 品牌;
                    }

                    public void set品牌(String 品牌) {
                        this.品牌 = 品牌;
                    }

                    public String get是否量贩装() {
                        return 是否量贩装;
                    }

                    public void set是否量贩装(String 是否量贩装) {
                        this.是否量贩装 = 是否量贩装;
                    }

                    public String get是否印花() {
                        return 是否印花;
                    }

                    public void set是否印花(String 是否印花) {
                        this.是否印花 = 是否印花;
                    }

                    public String get是否进口() {
                        return 是否进口;
                    }

                    public void set是否进口(String 是否进口) {
                        this.是否进口 = 是否进口;
                    }

                    /**
                     * Declared apart from the other fields, but its position after the accessors
                     * does not change how Java code reads or writes it.
                     */
                    public String 是否有香味;

                    public String get是否有香味() {
                        return 是否有香味;
                    }

                    public void set是否有香味(String 是否有香味) {
                        this.是否有香味 = 是否有香味;
                    }

                    public String get面巾纸种类() {
                        return 面巾纸种类;
                    }

                    public void set面巾纸种类(String 面巾纸种类) {
                        this.面巾纸种类 = 面巾纸种类;
                    }

                    public String get层数() {
                        return 层数;
                    }

                    public void set层数(String 层数) {
                        this.层数 = 层数;
                    }

                    public String get包数() {
                        return 包数;
                    }

                    public void set包数(String 包数) {
                        this.包数 = 包数;
                    }

                    public String get原材料成分() {
                        return 原材料成分;
                    }

                    public void set原材料成分(String 原材料成分) {
                        this.原材料成分 = 原材料成分;
                    }

                    public String get型号() {
                        return 型号;
                    }

                    public void set型号(String 型号) {
                        this.型号 = 型号;
                    }

                    public String get抽数() {
                        return 抽数;
                    }

                    public void set抽数(String 抽数) {
                        this.抽数 = 抽数;
                    }
                }
            }
        }

        /**
         * Its only field is typed as TaobaoDetailEntity.ResultEntity.Vertical.AskAllEntity, not
         * the AskAllEntity nested in ResourceEntity below. The two are distinct types, so moving a
         * value from one to the other needs a field-by-field copy.
         */
        public static class VerticalEntity {
            public TaobaoDetailEntity.ResultEntity.Vertical.AskAllEntity askAll;

            public TaobaoDetailEntity.ResultEntity.Vertical.AskAllEntity getAskAll() {
                return askAll;
            }

            public void setAskAll(TaobaoDetailEntity.ResultEntity.Vertical.AskAllEntity askAll) {
                this.askAll = askAll;
            }

        }

        /**
         * Shop values are all Strings except two primitive booleans. Fields named like counts or
         * rates, such as fans, allItemCount, newItemCount and goodRatePercentage, are text, so
         * sums or comparisons need parsing first.
         */
        public static class SellerEntity {
            public String atmosphereColor;
            /**
             * Primitive, so a value that was never set reads as false and cannot be told apart
             * from an explicit false. Its accessors are isAtmophereMask and setAtmophereMask,
             * spelled as the field is.
             */
            public boolean atmophereMask;
            public String atmosphereImg;
            public String shopCard;
            public String shopTextColor;
            public String shopName;
            public String fbt2User;
            public String starts;
            public String shopIcon;
            public String shopType;
            /**
             * May be null, empty or hold several entries. Nothing here orders or filters them
             * beyond keeping the list as given.
             */
            public List<EntranceListEntity> entranceList;
            public String taoShopUrl;
            public String userId;
            /**
             * Held as text, so code comparing it numerically must parse it first and handle text
             * that does not parse.
             */
            public String goodRatePercentage;
            public String atmosphereMaskColor;
            public String fans;
            public String brandIcon;
            public String allItemCount;
            public String shopId;
            /**
             * Primitive like atmophereMask, so an unset value also reads as false.
             */
            public boolean showShopLinkIcon;
            public String sellerType;
            public String simpleShopDOStatus;
            public String newItemCount;
            public String creditLevel;
            public String shopVersion;
            public String sellerNick;
            public String shopUrl;
            public String creditLevelIcon;
            /**
             * Kept as text; arithmetic on it needs a parse such as Double.parseDouble, which
             * throws NumberFormatException on non-numeric input.
             */
            public String brandIconRatio;
            /**
             * Uses the local Evaluates2Entity, while evaluates below uses ShopScoreEntity from
             * TaobaoDetailEntity. The two lists are set independently and may differ in length and
             * order.
             */
            public List<Evaluates2Entity> evaluates2;
            public List<TaobaoDetailEntity.ResultEntity.ShopItemEntity.ShopScoreEntity> evaluates;

            public String getAtmosphereColor() {
                return atmosphereColor;
            }

            public String getAtmosphereImg() {
                return atmosphereImg;
            }

            public void setAtmosphereColor(String atmosphereColor) {
                this.atmosphereColor = atmosphereColor;
            }

            public void setAtmosphereImg(String atmosphereImg) {
                this.atmosphereImg = atmosphereImg;
            }

            public String getShopCard() {
                return shopCard;
            }

            public void setShopCard(String shopCard) {
                this.shopCard = shopCard;
            }

            public void setShopTextColor(String shopTextColor) {
                this.shopTextColor = shopTextColor;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public String getFbt2User() {
                return fbt2User;
            }

            public void setFbt2User(String fbt2User) {
                this.fbt2User = fbt2User;
            }

            public String getStarts() {
                return starts;
            }

            public void setStarts(String starts) {
                this.starts = starts;
            }

            public String getShopIcon() {
                return shopIcon;
            }

            public void setShopIcon(String shopIcon) {
                this.shopIcon = shopIcon;
            }

            public String getShopType() {
                return shopType;
            }

            public void setShopType(String shopType) {
                this.shopType = shopType;
            }

            public List<EntranceListEntity> getEntranceList() {
                return entranceList;
            }

            public void setEntranceList(List<EntranceListEntity> entranceList) {
                this.entranceList = entranceList;
            }

            public String getTaoShopUrl() {
                return taoShopUrl;
            }

            public void setTaoShopUrl(String taoShopUrl) {
                this.taoShopUrl = taoShopUrl;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getGoodRatePercentage() {
                return goodRatePercentage;
            }

            public void setGoodRatePercentage(String goodRatePercentage) {
                this.goodRatePercentage = goodRatePercentage;
            }

            public void setAtmosphereMaskColor(String atmosphereMaskColor) {
                this.atmosphereMaskColor = atmosphereMaskColor;
            }

            public String getFans() {
                return fans;
            }

            public void setFans(String fans) {
                this.fans = fans;
            }

            public String getBrandIcon() {
                return brandIcon;
            }

            public void setBrandIcon(String brandIcon) {
                this.brandIcon = brandIcon;
            }

            public String getAllItemCount() {
                return allItemCount;
            }

            public void setAllItemCount(String allItemCount) {
                this.allItemCount = allItemCount;
            }

            public String getShopId() {
                return shopId;
            }

            public void setShopId(String shopId) {
                this.shopId = shopId;
            }

            public boolean isShowShopLinkIcon() {
                return showShopLinkIcon;
            }

            public void setShowShopLinkIcon(boolean showShopLinkIcon) {
                this.showShopLinkIcon = showShopLinkIcon;
            }

            public String getSellerType() {
                return sellerType;
            }

            public void setSellerType(String sellerType) {
                this.sellerType = sellerType;
            }

            public String getSimpleShopDOStatus() {
                return simpleShopDOStatus;
            }

            public void setSimpleShopDOStatus(String simpleShopDOStatus) {
                this.simpleShopDOStatus = simpleShopDOStatus;
            }

            public String getNewItemCount() {
                return newItemCount;
            }

            public void setNewItemCount(String newItemCount) {
                this.newItemCount = newItemCount;
            }

            public String getCreditLevel() {
                return creditLevel;
            }

            public void setCreditLevel(String creditLevel) {
                this.creditLevel = creditLevel;
            }

            public String getShopVersion() {
                return shopVersion;
            }

            public void setShopVersion(String shopVersion) {
                this.shopVersion = shopVersion;
            }

            public String getSellerNick() {
                return sellerNick;
            }

            public void setSellerNick(String sellerNick) {
                this.sellerNick = sellerNick;
            }

            public String getShopUrl() {
                return shopUrl;
            }

            public void setShopUrl(String shopUrl) {
                this.shopUrl = shopUrl;
            }

            public String getCreditLevelIcon() {
                return creditLevelIcon;
            }

            public void setCreditLevelIcon(String creditLevelIcon) {
                this.creditLevelIcon = creditLevelIcon;
            }

            public String getBrandIconRatio() {
                return brandIconRatio;
            }

            public void setBrandIconRatio(String brandIconRatio) {
                this.brandIconRatio = brandIconRatio;
            }

            public boolean isAtmophereMask() {
                return atmophereMask;
            }

            public String getShopTextColor() {
                return shopTextColor;
            }

            public String getAtmosphereMaskColor() {
                return atmosphereMaskColor;
            }

            public void setAtmophereMask(boolean atmophereMask) {
                this.atmophereMask = atmophereMask;
            }

            /**
             * Returns the stored list itself, not a copy, so edits through it change this seller.
             */
            public List<Evaluates2Entity> getEvaluates2() {
                return evaluates2;
            }

            public void setEvaluates2(List<Evaluates2Entity> evaluates2) {
                this.evaluates2 = evaluates2;
            }

            public List<TaobaoDetailEntity.ResultEntity.ShopItemEntity.ShopScoreEntity> getEvaluates() {
                return evaluates;
            }

            public void setEvaluates(List<TaobaoDetailEntity.ResultEntity.ShopItemEntity.ShopScoreEntity> evaluates) {
                this.evaluates = evaluates;
            }

            /**
             * score is a String, so a value such as "4.8" must go through Double.parseDouble
             * before a numeric comparison. The colors are also plain text and are not checked for
             * format.
             */
            public static class Evaluates2Entity {
                public String score;
                public String level;
                public String titleColor;
                public String levelTextColor;
                public String type;
                public String scoreTextColor;
                public String levelText;
                public String title;

                public String getScore() {
                    return score;
                }

                public void setScore(String score) {
                    this.score = score;
                }

                public String getLevel() {
                    return level;
                }

                public void setLevel(String level) {
                    this.level = level;
                }

                public String getTitleColor() {
                    return titleColor;
                }

                public void setTitleColor(String titleColor) {
                    this.titleColor = titleColor;
                }

                public String getLevelTextColor() {
                    return levelTextColor;
                }

                public void setLevelTextColor(String levelTextColor) {
                    this.levelTextColor = levelTextColor;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getScoreTextColor() {
                    return scoreTextColor;
                }

                public void setScoreTextColor(String scoreTextColor) {
                    this.scoreTextColor = scoreTextColor;
                }

                public String getLevelText() {
                    return levelText;
                }

                public void setLevelText(String levelText) {
                    this.levelText = levelText;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }

            /**
             * Pairs display text and colors with a list of actions. The list may hold several
             * actions or none, and nothing here picks which one applies.
             */
            public static class EntranceListEntity {
                public String textColor;
                public String borderColor;
                public String text;
                public String backgroundColor;
                public List<ActionEntity> action;

                public String getTextColor() {
                    return textColor;
                }

                public void setTextColor(String textColor) {
                    this.textColor = textColor;
                }

                public String getBorderColor() {
                    return borderColor;
                }

                public void setBorderColor(String borderColor) {
                    this.borderColor = borderColor;
                }

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public String getBackgroundColor() {
                    return backgroundColor;
                }

                public void setBackgroundColor(String backgroundColor) {
                    this.backgroundColor = backgroundColor;
                }

                public List<ActionEntity> getAction() {
                    return action;
                }

                public void setAction(List<ActionEntity> action) {
                    this.action = action;
                }

                /**
                 * key and params are set separately, so a key may be present with null params.
                 * Reading getParams().getUrl() needs a null check on params first.
                 */
                public static class ActionEntity {
                    public String key;
                    public ParamsEntity params;

                    public String getKey() {
                        return key;
                    }

                    public void setKey(String key) {
                        this.key = key;
                    }

                    public ParamsEntity getParams() {
                        return params;
                    }

                    public void setParams(ParamsEntity params) {
                        this.params = params;
                    }

                    /**
                     * Holds only url as a String; it is not parsed or checked as a URL.
                     */
                    public static class ParamsEntity {
                        public String url;

                        public String getUrl() {
                            return url;
                        }

                        public void setUrl(String url) {
                            this.url = url;
                        }
                    }
                }
            }


            /**
             * Declared inside SellerEntity but is not the element type of either evaluates list.
             * Besides level and score fields, it carries two separate pairs of text and background
             * colors, all as Strings.
             */
            public static class EvaluatesEntity {
                public String levelText;
                public String level;
                public String levelTextColor;
                public String title;
                public String score;
                public String levelBackgroundColor;
                public String type;
                public String tmallLevelTextColor;
                public String tmallLevelBackgroundColor;

                public String getLevelText() {
                    return levelText;
                }

                public void setLevelText(String levelText) {
                    this.levelText = levelText;
                }

                public String getLevel() {
                    return level;
                }

                public void setLevel(String level) {
                    this.level = level;
                }

                public String getLevelTextColor() {
                    return levelTextColor;
                }

                public void setLevelTextColor(String levelTextColor) {
                    this.levelTextColor = levelTextColor;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getScore() {
                    return score;
                }

                public void setScore(String score) {
                    this.score = score;
                }

                public String getLevelBackgroundColor() {
                    return levelBackgroundColor;
                }

                public void setLevelBackgroundColor(String levelBackgroundColor) {
                    this.levelBackgroundColor = levelBackgroundColor;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getTmallLevelTextColor() {
                    return tmallLevelTextColor;
                }

                public void setTmallLevelTextColor(String tmallLevelTextColor) {
                    this.tmallLevelTextColor = tmallLevelTextColor;
                }

                public String getTmallLevelBackgroundColor() {
                    return tmallLevelBackgroundColor;
                }

                public void setTmallLevelBackgroundColor(String tmallLevelBackgroundColor) {
                    this.tmallLevelBackgroundColor = tmallLevelBackgroundColor;
                }
            }
        }

        /**
         * Item ids, titles and several description URLs are held as Strings. commentCount and
         * favcount are text too, so numeric use needs parsing and may fail on text that is not
         * digits.
         */
        public static class ItemEntity {
            public String cartUrl;
            public String commentCount;
            public String brandValueId;
            /**
             * Primitive, so it reads false until set.
             */
            public boolean openDecoration;
            /**
             * Typed as the empty ExParamsEntity, so an instance here carries no readable values.
             */
            public ExParamsEntity exParams;
            public String moduleDescUrl;
            public String h5moduleDescUrl;
            /**
             * Stored apart from rootCategoryId; nothing here derives one from the other or checks
             * that they relate.
             */
            public String categoryId;
            public String itemId;
            public String rootCategoryId;
            public String subtitle;
            public String taobaoPcDescUrl;
            public String tmallDescUrl;
            public String title;
            public String taobaoDescUrl;
            /**
             * Null until set; reading getModuleDescParams().getId() needs a null check on the
             * nested object first.
             */
            public ModuleDescParamsEntity moduleDescParams;

            public String getCartUrl() {
                return cartUrl;
            }

            public void setCartUrl(String cartUrl) {
                this.cartUrl = cartUrl;
            }

            public String getCommentCount() {
                return commentCount;
            }

            public void setCommentCount(String commentCount) {
                this.commentCount = commentCount;
            }

            public String getBrandValueId() {
                return brandValueId;
            }

            public void setBrandValueId(String brandValueId) {
                this.brandValueId = brandValueId;
            }

            public String getCategoryId() {
                return categoryId;
            }

            public void setCategoryId(String categoryId) {
                this.categoryId = categoryId;
            }

            public boolean isOpenDecoration() {
                return openDecoration;
            }

            public void setOpenDecoration(boolean openDecoration) {
                this.openDecoration = openDecoration;
            }

            public ExParamsEntity getExParams() {
                return exParams;
            }

            public void setExParams(ExParamsEntity exParams) {
                this.exParams = exParams;
            }

            public String getModuleDescUrl() {
                return moduleDescUrl;
            }

            public void setModuleDescUrl(String moduleDescUrl) {
                this.moduleDescUrl = moduleDescUrl;
            }

            public String getH5moduleDescUrl() {
                return h5moduleDescUrl;
            }

            public void setH5moduleDescUrl(String h5moduleDescUrl) {
                this.h5moduleDescUrl = h5moduleDescUrl;
            }

            public String getItemId() {
                return itemId;
            }

            public void setItemId(String itemId) {
                this.itemId = itemId;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public String getTaobaoPcDescUrl() {
                return taobaoPcDescUrl;
            }

            public void setTaobaoPcDescUrl(String taobaoPcDescUrl) {
                this.taobaoPcDescUrl = taobaoPcDescUrl;
            }

            public String getTmallDescUrl() {
                return tmallDescUrl;
            }

            public void setTmallDescUrl(String tmallDescUrl) {
                this.tmallDescUrl = tmallDescUrl;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTaobaoDescUrl() {
                return taobaoDescUrl;
            }

            public void setTaobaoDescUrl(String taobaoDescUrl) {
                this.taobaoDescUrl = taobaoDescUrl;
            }

            public ModuleDescParamsEntity getModuleDescParams() {
                return moduleDescParams;
            }

            public void setModuleDescParams(ModuleDescParamsEntity moduleDescParams) {
                this.moduleDescParams = moduleDescParams;
            }

            /**
             * With the wildcard element type, callers can read elements only as Object and can add
             * nothing but null to the returned list. setCountMultiple accepts a list of any
             * element type.
             */
            public List<?> getCountMultiple() {
                return countMultiple;
            }

            public void setCountMultiple(List<?> countMultiple) {
                this.countMultiple = countMultiple;
            }

            public String getRootCategoryId() {
                return rootCategoryId;
            }

            public void setRootCategoryId(String rootCategoryId) {
                this.rootCategoryId = rootCategoryId;
            }

            /**
             * Kept in the order set. getImages returns the stored list, so index 0 is whatever the
             * writer put first, and the list may be null or empty.
             */
            public List<String> images;
            public String favcount;

            public List<String> getImages() {
                return images;
            }

            public void setImages(List<String> images) {
                this.images = images;
            }

            public String getFavcount() {
                return favcount;
            }

            public void setFavcount(String favcount) {
                this.favcount = favcount;
            }

            /**
             * Declared after the accessors that use it, which is legal for Java fields; it starts
             * null like the other lists.
             */
            public List<?> countMultiple;

            /**
             * Declares no fields or methods, so an instance holds nothing. Fields must be added
             * here before any value can be read from it.
             */
            public static class ExParamsEntity {

            }

            /**
             * Two independent String fields with plain accessors and no checks.
             */
            public static class ModuleDescParamsEntity {
                public String f;
                public String id;

                public String getF() {
                    return f;
                }

                public void setF(String f) {
                    this.f = f;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }
        }

        /**
         * totalCount is text and is never derived from rateList, so it need not equal
         * rateList.size(). For example, a totalCount of "120" with three entries in rateList is a
         * valid state here.
         */
        public static class RateEntity {

            public String totalCount;
            public List<RateList> rateList;
            /**
             * Typed as ArrayList rather than List, so setKeywords rejects other List types at
             * compile time. A caller holding a List from Arrays.asList must first wrap it in new
             * ArrayList<>(...).
             */
            public ArrayList<TaobaoDetailEntity.ResultEntity.RateKeyWords> keywords;

            public ArrayList<TaobaoDetailEntity.ResultEntity.RateKeyWords> getKeywords() {
                return keywords;
            }

            public void setKeywords(ArrayList<TaobaoDetailEntity.ResultEntity.RateKeyWords> keywords) {
                this.keywords = keywords;
            }

            public List<RateList> getRateList() {
                return rateList;
            }

            /**
             * Stores the given list by reference, so later changes the caller makes to it are
             * visible through getRateList.
             */
            public void setRateList(List<RateList> rateList) {
                this.rateList = rateList;
            }

            public String getTotalCount() {
                return totalCount;
            }

            public void setTotalCount(String totalCount) {
                this.totalCount = totalCount;
            }

            /**
             * One entry of three independent Strings. headPic is not checked as a link and
             * userName is not checked for emptiness.
             */
            public static class RateList {
                public String content;
                public String headPic;
                public String userName;

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getHeadPic() {
                    return headPic;
                }

                public void setHeadPic(String headPic) {
                    this.headPic = headPic;
                }

                public String getUserName() {
                    return userName;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }
            }
        }

        /**
         * Reaching the link takes three null checks, on resource, entrances and askAll, as in
         * getResource().getEntrances().getAskAll().getLink().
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
                 * A local type with icon, link and text. It is distinct from the AskAllEntity used
                 * by VerticalEntity even though the simple names match, so an import or a
                 * qualified name must pick the right one.
                 */
                public static class AskAllEntity {
                    public String icon;
                    public String link;
                    public String text;

                    public String getIcon() {
                        return icon;
                    }

                    public void setIcon(String icon) {
                        this.icon = icon;
                    }

                    public String getLink() {
                        return link;
                    }

                    public void setLink(String link) {
                        this.link = link;
                    }

                    public String getText() {
                        return text;
                    }

                    public void setText(String text) {
                        this.text = text;
                    }
                }

            }

        }

        /**
         * value is a String, so any nested content arrives as text for the caller to parse.
         * Nothing links name to value beyond their sharing an instance.
         */
        public static class ApiStackEntity {

            public String name;
            public String value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
