/*
 * Holds one item page's data as a tree of plain objects: buyer level, consumer protection,
 * delivery, feature flags, item basics, prices and promotions, resources, ask-all questions and
 * app-link data. The root holds eleven branches, and each branch is a static nested class with
 * public fields and get/set pairs that only read or write the matching field. No method depends on
 * another, so calls can come in any order, and every value stays null until something assigns it.
 * Delivery, protection items and ask-all reuse types declared in TaobaoDetailEntity, so those
 * shapes are defined there. Almost every leaf value is a String, even flags, counts, prices and
 * money, so callers do any parsing.
 */
package com.xg.shopmall.entity;

import java.util.List;

/**
 * Root of the tree. Every field is public and also has an accessor, so code may write through
 * either path and both see the same stored reference. No constructor is declared, so the implicit
 * no-argument one leaves all eleven branches null.
 */
public class APITrackEntity {

    /**
     * Buyer branch; null until assigned, so a caller reading the member level must check this
     * first.
     */
    public BuyerEntity buyer;

    /**
     * Protection branch, whose item list uses element types from TaobaoDetailEntity.
     */
    public ConsumerProtectionEntity consumerProtection;

    /**
     * Holds an instance of a class with no members, so it only records whether that branch was
     * present.
     */
    public DebugDataEntity debugData;

    /**
     * Typed by TaobaoDetailEntity.ResultEntity.Delivery, so its fields come from that class;
     * changing that class changes what this branch can hold.
     */
    public TaobaoDetailEntity.ResultEntity.Delivery delivery;

    /**
     * One flat bag of text flags; see FeatureEntity for how they are stored.
     */
    public FeatureEntity feature;

    public ItemEntity item;

    /**
     * The field is named price but holds PriceInfo, which has its own field price of type
     * PriceEntity. Reaching the main price text therefore takes
     * getPrice().getPrice().getPriceText(), and either step can return null.
     */
    public PriceInfo price;

    /**
     * Resource branch with coupon, entrance and promotion-calculation data.
     */
    public ResourceEntity resource;

    public SkuVerticalEntity skuVertical;

    /**
     * Typed by the local VerticalEntity, whose askAll field in turn uses a TaobaoDetailEntity
     * type.
     */
    public VerticalEntity vertical;

    /**
     * App-link branch, two levels deep before any text value.
     */
    public WeappDataEntity weappData;

    /**
     * Each getter returns the stored reference unchanged, with no defaulting, so a branch that was
     * never set comes back as null.
     */
    public BuyerEntity getBuyer() {
        return buyer;
    }

    public ConsumerProtectionEntity getConsumerProtection() {
        return consumerProtection;
    }

    public DebugDataEntity getDebugData() {
        return debugData;
    }

    /**
     * Returns the shared TaobaoDetailEntity type, so callers need that class on hand to read
     * delivery fields.
     */
    public TaobaoDetailEntity.ResultEntity.Delivery getDelivery() {
        return delivery;
    }

    public FeatureEntity getFeature() {
        return feature;
    }

    public ItemEntity getItem() {
        return item;
    }

    /**
     * Returns the PriceInfo container, not a price value; the displayed text sits one or more
     * levels further down.
     */
    public PriceInfo getPrice() {
        return price;
    }

    public ResourceEntity getResource() {
        return resource;
    }

    public SkuVerticalEntity getSkuVertical() {
        return skuVertical;
    }

    public VerticalEntity getVertical() {
        return vertical;
    }

    public WeappDataEntity getWeappData() {
        return weappData;
    }

    /**
     * Each setter stores its argument as given, null included, with no checks; passing null clears
     * the branch.
     */
    public void setBuyer(BuyerEntity buyer) {
        this.buyer = buyer;
    }

    public void setConsumerProtection(ConsumerProtectionEntity consumerProtection) {
        this.consumerProtection = consumerProtection;
    }

    public void setDebugData(DebugDataEntity debugData) {
        this.debugData = debugData;
    }

    /**
     * Accepts only the TaobaoDetailEntity delivery type, not any class declared in this file.
     */
    public void setDelivery(TaobaoDetailEntity.ResultEntity.Delivery delivery) {
        this.delivery = delivery;
    }

    public void setFeature(FeatureEntity feature) {
        this.feature = feature;
    }

    public void setItem(ItemEntity item) {
        this.item = item;
    }

    /**
     * Replaces the whole price container at once; the old PriceInfo is no longer reachable from
     * this object.
     */
    public void setPrice(PriceInfo price) {
        this.price = price;
    }

    public void setResource(ResourceEntity resource) {
        this.resource = resource;
    }

    public void setSkuVertical(SkuVerticalEntity skuVertical) {
        this.skuVertical = skuVertical;
    }

    public void setVertical(VerticalEntity vertical) {
        this.vertical = vertical;
    }

    public void setWeappData(WeappDataEntity weappData) {
        this.weappData = weappData;
    }

    /**
     * Buyer branch with a single text field; the member level stays a string and is never mapped
     * to a number or enum here.
     */
    public static class BuyerEntity {

        public String tmallMemberLevel;

        public String getTmallMemberLevel() {
            return tmallMemberLevel;
        }

        public void setTmallMemberLevel(String tmallMemberLevel) {
            this.tmallMemberLevel = tmallMemberLevel;
        }
    }

    /**
     * Protection branch: three text values plus a list whose element type is
     * TaobaoDetailEntity.ResultEntity.Items.
     */
    public static class ConsumerProtectionEntity {

        public String params;
        public String passValue;
        public String strength;
        /**
         * The list holds whatever elements it was given; an empty list and null are two different
         * states, and nothing here turns one into the other.
         */
        public List<TaobaoDetailEntity.ResultEntity.Items> items;

        /**
         * Returns the very list held by the field, so adding or removing through the result
         * changes this entity too.
         */
        public List<TaobaoDetailEntity.ResultEntity.Items> getItems() {
            return items;
        }

        public String getParams() {
            return params;
        }

        public String getPassValue() {
            return passValue;
        }

        public String getStrength() {
            return strength;
        }

        /**
         * Stores the caller's list reference, so later changes the caller makes to that list show
         * up here.
         */
        public void setItems(List<TaobaoDetailEntity.ResultEntity.Items> items) {
            this.items = items;
        }

        public void setParams(String params) {
            this.params = params;
        }

        public void setPassValue(String passValue) {
            this.passValue = passValue;
        }

        public void setStrength(String strength) {
            this.strength = strength;
        }

    }

    /**
     * Declares no members, so an instance carries no values.
     */
    public static class DebugDataEntity {
    }

    /**
     * Flag bag in which every flag is a String, not a boolean, so tests compare text and null
     * means the flag was never set. Accessor names follow each field, with the first letter
     * capitalised.
     */
    public static class FeatureEntity {

        /**
         * The only field whose accessors capitalise its second letter; see getBSeller.
         */
        public String bSeller;
        public String buhuo;
        public String bundleItem;
        public String cainiaoNoramal;
        public String fmcgRecommend;
        public String hasAddCartCoudan;
        public String hasAddTmallCartCoudan;
        public String hasApparelIcon;
        public String hasBrandScene;
        public String hasCartRecommend;
        public String hasCoupon;
        public String hasIntervalPrice;
        public String hasNewCombo;
        public String hasQualification;
        public String hasSku;
        public String hideSMww;
        public String hideShopDsr;
        public String includeSkuData;
        public String isCloudChanger;
        public String isDamai;
        public String isDonateItem;
        public String isJuPinTuan;
        public String isShopVipMember;
        public String isTspace;
        public String isVirtualRechargeItem;
        public String isXinxuan;
        public String makeup;
        public String multistage;
        public String nabundleItem;
        public String newAddress;
        public String noShareGroup;
        public String notUseVip95CardBar;
        public String o2O;
        public String openGradient;
        public String overSeaBuy;
        public String pricedCoupon;
        public String recommendReason;
        public String renovation;
        public String sellCountAntiCreep;
        public String series;
        public String shareGroup;
        public String showCommonBanner;
        public String showCuntaoTag;
        public String showLiteAppRec;
        public String showSMww;
        public String showShopCard;
        public String showSku;
        public String showSkuProRate;
        public String showTmallApp;
        public String showYaoDai;
        public String superActTime;
        public String switchToOldApp;
        public String useMeiLiHuiPrice;
        public String waitForStart;
        public String wygItem;
        public String wygProtect;

        /**
         * Under the JavaBeans naming rule, getBSeller and setBSeller map to the property name
         * "BSeller", because two leading capitals keep their case. Tools that match by bean
         * property see that name, not the field name bSeller.
         */
        public String getBSeller() {
            return bSeller;
        }

        public String getBuhuo() {
            return buhuo;
        }

        public String getBundleItem() {
            return bundleItem;
        }

        public String getCainiaoNoramal() {
            return cainiaoNoramal;
        }

        public String getFmcgRecommend() {
            return fmcgRecommend;
        }

        public String getHasAddCartCoudan() {
            return hasAddCartCoudan;
        }

        public String getHasAddTmallCartCoudan() {
            return hasAddTmallCartCoudan;
        }

        public String getHasApparelIcon() {
            return hasApparelIcon;
        }

        public String getHasBrandScene() {
            return hasBrandScene;
        }

        public String getHasCartRecommend() {
            return hasCartRecommend;
        }

        public String getHasCoupon() {
            return hasCoupon;
        }

        public String getHasIntervalPrice() {
            return hasIntervalPrice;
        }

        public String getHasNewCombo() {
            return hasNewCombo;
        }

        public String getHasQualification() {
            return hasQualification;
        }

        public String getHasSku() {
            return hasSku;
        }

        public String getHideSMww() {
            return hideSMww;
        }

        public String getHideShopDsr() {
            return hideShopDsr;
        }

        public String getIncludeSkuData() {
            return includeSkuData;
        }

        public String getIsCloudChanger() {
            return isCloudChanger;
        }

        public String getIsDamai() {
            return isDamai;
        }

        public String getIsDonateItem() {
            return isDonateItem;
        }

        public String getIsJuPinTuan() {
            return isJuPinTuan;
        }

        public String getIsShopVipMember() {
            return isShopVipMember;
        }

        public String getIsTspace() {
            return isTspace;
        }

        public String getIsVirtualRechargeItem() {
            return isVirtualRechargeItem;
        }

        public String getIsXinxuan() {
            return isXinxuan;
        }

        public String getMakeup() {
            return makeup;
        }

        public String getMultistage() {
            return multistage;
        }

        public String getNabundleItem() {
            return nabundleItem;
        }

        public String getNewAddress() {
            return newAddress;
        }

        public String getNoShareGroup() {
            return noShareGroup;
        }

        public String getNotUseVip95CardBar() {
            return notUseVip95CardBar;
        }

        /**
         * Under the bean naming rule the property name here is "o2O": the second character is a
         * digit, so only the first letter is lowered, and the property matches the field.
         */
        public String getO2O() {
            return o2O;
        }

        public String getOpenGradient() {
            return openGradient;
        }

        public String getOverSeaBuy() {
            return overSeaBuy;
        }

        public String getPricedCoupon() {
            return pricedCoupon;
        }

        public String getRecommendReason() {
            return recommendReason;
        }

        public String getRenovation() {
            return renovation;
        }

        /**
         * Returned as stored text, so no count is derived from it here.
         */
        public String getSellCountAntiCreep() {
            return sellCountAntiCreep;
        }

        public String getSeries() {
            return series;
        }

        public String getShareGroup() {
            return shareGroup;
        }

        public String getShowCommonBanner() {
            return showCommonBanner;
        }

        public String getShowCuntaoTag() {
            return showCuntaoTag;
        }

        public String getShowLiteAppRec() {
            return showLiteAppRec;
        }

        public String getShowSMww() {
            return showSMww;
        }

        public String getShowShopCard() {
            return showShopCard;
        }

        public String getShowSku() {
            return showSku;
        }

        public String getShowSkuProRate() {
            return showSkuProRate;
        }

        public String getShowTmallApp() {
            return showTmallApp;
        }

        public String getShowYaoDai() {
            return showYaoDai;
        }

        public String getSuperActTime() {
            return superActTime;
        }

        public String getSwitchToOldApp() {
            return switchToOldApp;
        }

        public String getUseMeiLiHuiPrice() {
            return useMeiLiHuiPrice;
        }

        public String getWaitForStart() {
            return waitForStart;
        }

        public String getWygItem() {
            return wygItem;
        }

        public String getWygProtect() {
            return wygProtect;
        }

        /**
         * Setter half of the flag bag; each stores the given string, null included, into the field
         * of the same name.
         */
        public void setBSeller(String bSeller) {
            this.bSeller = bSeller;
        }

        public void setBuhuo(String buhuo) {
            this.buhuo = buhuo;
        }

        public void setBundleItem(String bundleItem) {
            this.bundleItem = bundleItem;
        }

        public void setCainiaoNoramal(String cainiaoNoramal) {
            this.cainiaoNoramal = cainiaoNoramal;
        }

        public void setFmcgRecommend(String fmcgRecommend) {
            this.fmcgRecommend = fmcgRecommend;
        }

        public void setHasAddCartCoudan(String hasAddCartCoudan) {
            this.hasAddCartCoudan = hasAddCartCoudan;
        }

        public void setHasAddTmallCartCoudan(String hasAddTmallCartCoudan) {
            this.hasAddTmallCartCoudan = hasAddTmallCartCoudan;
        }

        public void setHasApparelIcon(String hasApparelIcon) {
            this.hasApparelIcon = hasApparelIcon;
        }

        public void setHasBrandScene(String hasBrandScene) {
            this.hasBrandScene = hasBrandScene;
        }

        public void setHasCartRecommend(String hasCartRecommend) {
            this.hasCartRecommend = hasCartRecommend;
        }

        public void setHasCoupon(String hasCoupon) {
            this.hasCoupon = hasCoupon;
        }

        public void setHasIntervalPrice(String hasIntervalPrice) {
            this.hasIntervalPrice = hasIntervalPrice;
        }

        public void setHasNewCombo(String hasNewCombo) {
            this.hasNewCombo = hasNewCombo;
        }

        public void setHasQualification(String hasQualification) {
            this.hasQualification = hasQualification;
        }

        public void setHasSku(String hasSku) {
            this.hasSku = hasSku;
        }

        public void setHideSMww(String hideSMww) {
            this.hideSMww = hideSMww;
        }

        public void setHideShopDsr(String hideShopDsr) {
            this.hideShopDsr = hideShopDsr;
        }

        public void setIncludeSkuData(String includeSkuData) {
            this.includeSkuData = includeSkuData;
        }

        public void setIsCloudChanger(String isCloudChanger) {
            this.isCloudChanger = isCloudChanger;
        }

        public void setIsDamai(String isDamai) {
            this.isDamai = isDamai;
        }

        public void setIsDonateItem(String isDonateItem) {
            this.isDonateItem = isDonateItem;
        }

        public void setIsJuPinTuan(String isJuPinTuan) {
            this.isJuPinTuan = isJuPinTuan;
        }

        public void setIsShopVipMember(String isShopVipMember) {
            this.isShopVipMember = isShopVipMember;
        }

        public void setIsTspace(String isTspace) {
            this.isTspace = isTspace;
        }

        public void setIsVirtualRechargeItem(String isVirtualRechargeItem) {
            this.isVirtualRechargeItem = isVirtualRechargeItem;
        }

        public void setIsXinxuan(String isXinxuan) {
            this.isXinxuan = isXinxuan;
        }

        public void setMakeup(String makeup) {
            this.makeup = makeup;
        }

        public void setMultistage(String multistage) {
            this.multistage = multistage;
        }

        public void setNabundleItem(String nabundleItem) {
            this.nabundleItem = nabundleItem;
        }

        public void setNewAddress(String newAddress) {
            this.newAddress = newAddress;
        }

        public void setNoShareGroup(String noShareGroup) {
            this.noShareGroup = noShareGroup;
        }

        public void setNotUseVip95CardBar(String notUseVip95CardBar) {
            this.notUseVip95CardBar = notUseVip95CardBar;
        }

        /**
         * Stores under o2O, the field that getO2O reads.
         */
        public void setO2O(String o2O) {
            this.o2O = o2O;
        }

        public void setOpenGradient(String openGradient) {
            this.openGradient = openGradient;
        }

        public void setOverSeaBuy(String overSeaBuy) {
            this.overSeaBuy = overSeaBuy;
        }

        public void setPricedCoupon(String pricedCoupon) {
            this.pricedCoupon = pricedCoupon;
        }

        public void setRecommendReason(String recommendReason) {
            this.recommendReason = recommendReason;
        }

        public void setRenovation(String renovation) {
            this.renovation = renovation;
        }

        public void setSellCountAntiCreep(String sellCountAntiCreep) {
            this.sellCountAntiCreep = sellCountAntiCreep;
        }

        public void setSeries(String series) {
            this.series = series;
        }

        public void setShareGroup(String shareGroup) {
            this.shareGroup = shareGroup;
        }

        public void setShowCommonBanner(String showCommonBanner) {
            this.showCommonBanner = showCommonBanner;
        }

        public void setShowCuntaoTag(String showCuntaoTag) {
            this.showCuntaoTag = showCuntaoTag;
        }

        public void setShowLiteAppRec(String showLiteAppRec) {
            this.showLiteAppRec = showLiteAppRec;
        }

        public void setShowSMww(String showSMww) {
            this.showSMww = showSMww;
        }

        public void setShowShopCard(String showShopCard) {
            this.showShopCard = showShopCard;
        }

        public void setShowSku(String showSku) {
            this.showSku = showSku;
        }

        public void setShowSkuProRate(String showSkuProRate) {
            this.showSkuProRate = showSkuProRate;
        }

        public void setShowTmallApp(String showTmallApp) {
            this.showTmallApp = showTmallApp;
        }

        public void setShowYaoDai(String showYaoDai) {
            this.showYaoDai = showYaoDai;
        }

        public void setSuperActTime(String superActTime) {
            this.superActTime = superActTime;
        }

        public void setSwitchToOldApp(String switchToOldApp) {
            this.switchToOldApp = switchToOldApp;
        }

        public void setUseMeiLiHuiPrice(String useMeiLiHuiPrice) {
            this.useMeiLiHuiPrice = useMeiLiHuiPrice;
        }

        public void setWaitForStart(String waitForStart) {
            this.waitForStart = waitForStart;
        }

        public void setWygItem(String wygItem) {
            this.wygItem = wygItem;
        }

        public void setWygProtect(String wygProtect) {
            this.wygProtect = wygProtect;
        }
    }

    /**
     * Item basics. itemId, spuId and both sell counts are Strings, so long identifiers keep every
     * digit, with no numeric overflow and no lost leading zeros, and nothing here parses counts.
     */
    public static class ItemEntity {

        public String descType;
        /**
         * Points at a class with no members, so the branch only records presence.
         */
        public InfoTextEntity infoText;
        public String itemId;
        /**
         * Two sell counts are held side by side as separate fields; setting one never updates the
         * other.
         */
        public String sellCount;
        public String showShopActivitySize;
        public String skuText;
        public String spuId;
        public String title;
        public String vagueSellCount;
        /**
         * Image entries are kept as strings in the order given, with no validation or
         * de-duplication here.
         */
        public List<String> images;
        /**
         * Video entries use the nested Video class, each holding a clip address and a thumbnail
         * address.
         */
        public List<Video> videos;

        public String getDescType() {
            return descType;
        }

        /**
         * Returns the stored list itself, so changes through the result change this item.
         */
        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        /**
         * Returns the stored list as is; an unset list comes back null, not empty.
         */
        public List<Video> getVideos() {
            return videos;
        }

        public void setVideos(List<Video> videos) {
            this.videos = videos;
        }

        public InfoTextEntity getInfoText() {
            return infoText;
        }

        public String getItemId() {
            return itemId;
        }

        public String getSellCount() {
            return sellCount;
        }

        public String getShowShopActivitySize() {
            return showShopActivitySize;
        }

        public String getSkuText() {
            return skuText;
        }

        public String getSpuId() {
            return spuId;
        }

        /**
         * Title returned exactly as stored, with no trimming or escaping.
         */
        public String getTitle() {
            return title;
        }

        public String getVagueSellCount() {
            return vagueSellCount;
        }

        public void setDescType(String descType) {
            this.descType = descType;
        }

        public void setInfoText(InfoTextEntity infoText) {
            this.infoText = infoText;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public void setSellCount(String sellCount) {
            this.sellCount = sellCount;
        }

        public void setShowShopActivitySize(String showShopActivitySize) {
            this.showShopActivitySize = showShopActivitySize;
        }

        public void setSkuText(String skuText) {
            this.skuText = skuText;
        }

        public void setSpuId(String spuId) {
            this.spuId = spuId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVagueSellCount(String vagueSellCount) {
            this.vagueSellCount = vagueSellCount;
        }

        /**
         * Declares no members.
         */
        public static class InfoTextEntity {
        }

        /**
         * One video entry: two strings with no check that they are well-formed addresses.
         */
        public static class Video {
            public String url;
            public String videoThumbnailURL;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getVideoThumbnailURL() {
                return videoThumbnailURL;
            }

            public void setVideoThumbnailURL(String videoThumbnailURL) {
                this.videoThumbnailURL = videoThumbnailURL;
            }
        }
    }

    /**
     * Price container. extraPrices and newExtraPrices have element classes with identical fields
     * but distinct types, so one list cannot be assigned to the other without copying each
     * element. The same is true of PriceEntity and TransmitPriceEntity.
     */
    public static class PriceInfo {

        public List<ExtraPricesEntity> extraPrices;
        public List<NewExtraPricesEntity> newExtraPrices;
        public PriceEntity price;
        /**
         * Tags carry display text with background and text colours as strings.
         */
        public List<PriceTagEntity> priceTag;
        public List<ShopPromEntity> shopProm;
        /**
         * A single title string kept apart from the shopProm list; setting one does not touch the
         * other.
         */
        public String shopPromTitle;
        /**
         * Wildcard element type, so callers must check or cast each element before use. The setter
         * accepts a list of any element type.
         */
        public List<?> superMarketShopProm;
        public TransmitPriceEntity transmitPrice;

        public List<ExtraPricesEntity> getExtraPrices() {
            return extraPrices;
        }

        public List<NewExtraPricesEntity> getNewExtraPrices() {
            return newExtraPrices;
        }

        public PriceEntity getPrice() {
            return price;
        }

        public List<PriceTagEntity> getPriceTag() {
            return priceTag;
        }

        /**
         * Returns the stored promotion list itself, not a copy.
         */
        public List<ShopPromEntity> getShopProm() {
            return shopProm;
        }

        public String getShopPromTitle() {
            return shopPromTitle;
        }

        /**
         * Elements come back untyped; reading them needs an instanceof check or a cast.
         */
        public List<?> getSuperMarketShopProm() {
            return superMarketShopProm;
        }

        public TransmitPriceEntity getTransmitPrice() {
            return transmitPrice;
        }

        public void setExtraPrices(List<ExtraPricesEntity> extraPrices) {
            this.extraPrices = extraPrices;
        }

        public void setNewExtraPrices(List<NewExtraPricesEntity> newExtraPrices) {
            this.newExtraPrices = newExtraPrices;
        }

        public void setPrice(PriceEntity price) {
            this.price = price;
        }

        public void setPriceTag(List<PriceTagEntity> priceTag) {
            this.priceTag = priceTag;
        }

        public void setShopProm(List<ShopPromEntity> shopProm) {
            this.shopProm = shopProm;
        }

        public void setShopPromTitle(String shopPromTitle) {
            this.shopPromTitle = shopPromTitle;
        }

        /**
         * Any list is accepted, because the parameter type is List<?>.
         */
        public void setSuperMarketShopProm(List<?> superMarketShopProm) {
            this.superMarketShopProm = superMarketShopProm;
        }

        public void setTransmitPrice(TransmitPriceEntity transmitPrice) {
            this.transmitPrice = transmitPrice;
        }

        /**
         * One shop promotion: an id, a type, an icon label, a title and a list of content strings
         * in the order given.
         */
        public static class ShopPromEntity {

            public String activityId;
            /**
             * Content is a list of separate strings; nothing here joins them into one line.
             */
            public List<String> content;
            public String iconText;
            public String title;
            public String type;

            public String getActivityId() {
                return activityId;
            }

            public List<String> getContent() {
                return content;
            }

            public String getIconText() {
                return iconText;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public void setActivityId(String activityId) {
                this.activityId = activityId;
            }

            public void setContent(List<String> content) {
                this.content = content;
            }

            public void setIconText(String iconText) {
                this.iconText = iconText;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * Price tag display values; colours are plain strings with no format check.
         */
        public static class PriceTagEntity {

            public String bgColor;
            public String text;
            public String textColor;

            public String getBgColor() {
                return bgColor;
            }

            public String getText() {
                return text;
            }

            public String getTextColor() {
                return textColor;
            }

            public void setBgColor(String bgColor) {
                this.bgColor = bgColor;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setTextColor(String textColor) {
                this.textColor = textColor;
            }
        }

        /**
         * One extra price row. lineThrough and showTitle are text flags, and priceText is kept as
         * display text, not a number.
         */
        public static class ExtraPricesEntity {

            public String lineThrough;
            public String priceText;
            public String priceTitle;
            public String showTitle;
            public String sugProm;

            public String getLineThrough() {
                return lineThrough;
            }

            public String getPriceText() {
                return priceText;
            }

            public String getPriceTitle() {
                return priceTitle;
            }

            public String getShowTitle() {
                return showTitle;
            }

            public String getSugProm() {
                return sugProm;
            }

            public void setLineThrough(String lineThrough) {
                this.lineThrough = lineThrough;
            }

            public void setPriceText(String priceText) {
                this.priceText = priceText;
            }

            public void setPriceTitle(String priceTitle) {
                this.priceTitle = priceTitle;
            }

            public void setShowTitle(String showTitle) {
                this.showTitle = showTitle;
            }

            public void setSugProm(String sugProm) {
                this.sugProm = sugProm;
            }
        }

        /**
         * Same five fields as ExtraPricesEntity but a separate type; see the note on PriceInfo.
         */
        public static class NewExtraPricesEntity {

            public String lineThrough;
            public String priceText;
            public String priceTitle;
            public String showTitle;
            public String sugProm;

            public String getLineThrough() {
                return lineThrough;
            }

            public String getPriceText() {
                return priceText;
            }

            public String getPriceTitle() {
                return priceTitle;
            }

            public String getShowTitle() {
                return showTitle;
            }

            public String getSugProm() {
                return sugProm;
            }

            public void setLineThrough(String lineThrough) {
                this.lineThrough = lineThrough;
            }

            public void setPriceText(String priceText) {
                this.priceText = priceText;
            }

            public void setPriceTitle(String priceTitle) {
                this.priceTitle = priceTitle;
            }

            public void setShowTitle(String showTitle) {
                this.showTitle = showTitle;
            }

            public void setSugProm(String sugProm) {
                this.sugProm = sugProm;
            }
        }

        /**
         * Two-field price shape, also declared separately as PriceEntity below.
         */
        public static class TransmitPriceEntity {

            public String priceText;
            public String sugProm;

            public String getPriceText() {
                return priceText;
            }

            public String getSugProm() {
                return sugProm;
            }

            public void setPriceText(String priceText) {
                this.priceText = priceText;
            }

            public void setSugProm(String sugProm) {
                this.sugProm = sugProm;
            }
        }

        /**
         * Main price value behind PriceInfo.price. The price stays text, so any arithmetic needs
         * parsing first.
         */
        public static class PriceEntity {

            public String priceText;
            public String sugProm;

            public String getPriceText() {
                return priceText;
            }

            public String getSugProm() {
                return sugProm;
            }

            public void setPriceText(String priceText) {
                this.priceText = priceText;
            }

            public void setSugProm(String sugProm) {
                this.sugProm = sugProm;
            }
        }
    }

    /**
     * Resource branch: two member-less holders, one text field and a promotion-calculation object.
     */
    public static class ResourceEntity {

        public CouponEntity coupon;
        public EntrancesEntity entrances;
        /**
         * Text kept next to the entrances object; the two are set and read on their own.
         */
        public String entrancesBizsContent;
        public PromsCalcInfoEntity promsCalcInfo;

        public CouponEntity getCoupon() {
            return coupon;
        }

        public EntrancesEntity getEntrances() {
            return entrances;
        }

        public String getEntrancesBizsContent() {
            return entrancesBizsContent;
        }

        public PromsCalcInfoEntity getPromsCalcInfo() {
            return promsCalcInfo;
        }

        public void setCoupon(CouponEntity coupon) {
            this.coupon = coupon;
        }

        public void setEntrances(EntrancesEntity entrances) {
            this.entrances = entrances;
        }

        public void setEntrancesBizsContent(String entrancesBizsContent) {
            this.entrancesBizsContent = entrancesBizsContent;
        }

        public void setPromsCalcInfo(PromsCalcInfoEntity promsCalcInfo) {
            this.promsCalcInfo = promsCalcInfo;
        }

        /**
         * Declares no members.
         */
        public static class CouponEntity {
        }

        /**
         * Declares no members.
         */
        public static class EntrancesEntity {
        }

        /**
         * Promotion calculation values, all text. cheapestMoney stays a string, so no
         * floating-point rounding happens here.
         */
        public static class PromsCalcInfoEntity {

            public String cheapestMoney;
            /**
             * Separate from FeatureEntity.hasCoupon; the two fields are stored independently and
             * never kept in step.
             */
            public String hasCoupon;
            public String needReqCouDan;

            public String getCheapestMoney() {
                return cheapestMoney;
            }

            public String getHasCoupon() {
                return hasCoupon;
            }

            public String getNeedReqCouDan() {
                return needReqCouDan;
            }

            public void setCheapestMoney(String cheapestMoney) {
                this.cheapestMoney = cheapestMoney;
            }

            public void setHasCoupon(String hasCoupon) {
                this.hasCoupon = hasCoupon;
            }

            public void setNeedReqCouDan(String needReqCouDan) {
                this.needReqCouDan = needReqCouDan;
            }
        }
    }

    /**
     * Declares no members.
     */
    public static class SkuVerticalEntity {
    }

    /**
     * Trade settings: buy, cart and cart-confirm enable flags plus useWap and isWap as strings,
     * with four parameter objects. Of those four classes, only BuyParamEntity declares a field.
     */
    public static class TradeEntity {

        /**
         * Enable flags are text, so "enabled" depends on how callers read the string.
         */
        public String buyEnable;
        public BuyParamEntity buyParam;
        public String cartConfirmEnable;
        public String cartEnable;
        public CartParamEntity cartParam;
        public String isWap;
        public OuterCartParamEntity outerCartParam;
        public TradeParamsEntity tradeParams;
        public String useWap;

        public String getBuyEnable() {
            return buyEnable;
        }

        public BuyParamEntity getBuyParam() {
            return buyParam;
        }

        public String getCartConfirmEnable() {
            return cartConfirmEnable;
        }

        public String getCartEnable() {
            return cartEnable;
        }

        public CartParamEntity getCartParam() {
            return cartParam;
        }

        public String getIsWap() {
            return isWap;
        }

        public OuterCartParamEntity getOuterCartParam() {
            return outerCartParam;
        }

        public TradeParamsEntity getTradeParams() {
            return tradeParams;
        }

        public String getUseWap() {
            return useWap;
        }

        public void setBuyEnable(String buyEnable) {
            this.buyEnable = buyEnable;
        }

        public void setBuyParam(BuyParamEntity buyParam) {
            this.buyParam = buyParam;
        }

        public void setCartConfirmEnable(String cartConfirmEnable) {
            this.cartConfirmEnable = cartConfirmEnable;
        }

        public void setCartEnable(String cartEnable) {
            this.cartEnable = cartEnable;
        }

        public void setCartParam(CartParamEntity cartParam) {
            this.cartParam = cartParam;
        }

        public void setIsWap(String isWap) {
            this.isWap = isWap;
        }

        public void setOuterCartParam(OuterCartParamEntity outerCartParam) {
            this.outerCartParam = outerCartParam;
        }

        public void setTradeParams(TradeParamsEntity tradeParams) {
            this.tradeParams = tradeParams;
        }

        public void setUseWap(String useWap) {
            this.useWap = useWap;
        }

        /**
         * Holds one area identifier as text.
         */
        public static class BuyParamEntity {

            public String areaId;

            public String getAreaId() {
                return areaId;
            }

            public void setAreaId(String areaId) {
                this.areaId = areaId;
            }
        }

        /**
         * Declares no members.
         */
        public static class TradeParamsEntity {
        }

        /**
         * Declares no members.
         */
        public static class OuterCartParamEntity {
        }

        /**
         * Declares no members.
         */
        public static class CartParamEntity {
        }
    }

    /**
     * Vertical branch. Its askAll field is typed by
     * TaobaoDetailEntity.ResultEntity.Vertical.AskAllEntity, not by the AskAllEntity declared
     * below. An instance of the local class cannot be passed to setAskAll.
     */
    public static class VerticalEntity {

        public TaobaoDetailEntity.ResultEntity.Vertical.AskAllEntity askAll;

        public TaobaoDetailEntity.ResultEntity.Vertical.AskAllEntity getAskAll() {
            return askAll;
        }

        /**
         * Accepts only the TaobaoDetailEntity ask-all type.
         */
        public void setAskAll(TaobaoDetailEntity.ResultEntity.Vertical.AskAllEntity askAll) {
            this.askAll = askAll;
        }

        /**
         * Holds one text flag.
         */
        public static class FreshFoodEntity {

            public String nationalFlag;

            public String getNationalFlag() {
                return nationalFlag;
            }

            public void setNationalFlag(String nationalFlag) {
                this.nationalFlag = nationalFlag;
            }
        }

        /**
         * Ask-all block. questNum and showNum are strings, so displayed counts are copied as text,
         * not computed from modelList's size.
         */
        public static class AskAllEntity {

            public String askIcon;
            public String askText;
            public String linkUrl;
            public String questNum;
            public String showNum;
            public String title;
            /**
             * Question entries in the order given; nothing here keeps the list length in step with
             * questNum or showNum.
             */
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

            /**
             * Returns the stored list itself, null if never set.
             */
            public List<ModelListEntity> getModelList() {
                return modelList;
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

            public void setAskIcon(String askIcon) {
                this.askIcon = askIcon;
            }

            public void setAskText(String askText) {
                this.askText = askText;
            }

            public void setLinkUrl(String linkUrl) {
                this.linkUrl = linkUrl;
            }

            public void setModelList(List<ModelListEntity> modelList) {
                this.modelList = modelList;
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

            /**
             * One question entry: question text and an answer-count label, both as strings.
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
        }

        /**
         * Declares no members.
         */
        public static class CuntaoEntity {
        }
    }

    /**
     * App-link branch with one combo entry.
     */
    public static class WeappDataEntity {

        public WapComboId01Entity wapComboId01;

        public WapComboId01Entity getWapComboId01() {
            return wapComboId01;
        }

        public void setWapComboId01(WapComboId01Entity wapComboId01) {
            this.wapComboId01 = wapComboId01;
        }

        /**
         * Pairs a model that names an API and a version with the parameters that carry a jump
         * address.
         */
        public static class WapComboId01Entity {

            public MtopModelEntity mtopModel;
            public ParamsEntity params;

            public MtopModelEntity getMtopModel() {
                return mtopModel;
            }

            public ParamsEntity getParams() {
                return params;
            }

            public void setMtopModel(MtopModelEntity mtopModel) {
                this.mtopModel = mtopModel;
            }

            public void setParams(ParamsEntity params) {
                this.params = params;
            }

            /**
             * Upper-case field names. Under the bean rule, getAPI_NAME and getVERSION keep their
             * case as properties API_NAME and VERSION, because the first two characters are
             * capitals.
             */
            public static class MtopModelEntity {

                public String API_NAME;
                public String VERSION;

                public String getAPI_NAME() {
                    return API_NAME;
                }

                public String getVERSION() {
                    return VERSION;
                }

                public void setAPI_NAME(String API_NAME) {
                    this.API_NAME = API_NAME;
                }

                public void setVERSION(String VERSION) {
                    this.VERSION = VERSION;
                }
            }

            /**
             * Holds one jump address as a plain string, stored without validation.
             */
            public static class ParamsEntity {

                public String jumpUrl;

                public String getJumpUrl() {
                    return jumpUrl;
                }

                public void setJumpUrl(String jumpUrl) {
                    this.jumpUrl = jumpUrl;
                }
            }
        }
    }
}
