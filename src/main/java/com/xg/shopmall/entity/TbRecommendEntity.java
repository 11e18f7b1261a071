/*
 * Describes the JSON of a recommendation response as nested holder classes that Gson fills by
 * field name. The top object carries api and data, data leads to model, model carries page
 * counters and a result, and result holds groups of items. Each item has titles, prices and links,
 * plus three maps of logging keys: logFieldMap, utLogMap and utparam. No method computes anything:
 * each getter returns its field as stored, each setter overwrites it, and the public fields give
 * the same access directly. Every scalar value is held as a String, so whoever reads numbers or
 * flags must parse or compare them as text.
 */
package com.xg.shopmall.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root object for the whole response, adding api and data to what BaseTBResponse declares. Any
 * object whose key is absent from the JSON stays null after parsing, so callers walking data,
 * model, result and recommedResult must null-check each level before going deeper.
 */
public class TbRecommendEntity extends BaseTBResponse {


    /**
     * Holds the api value as sent, as text; nothing here checks it against any expected value.
     */
    public String api;
    /**
     * Entry point to the payload; null when the response has no data object.
     */
    public DataEntity data;

    public String getApi() {
        return api;
    }

    /**
     * Returns the same reference held in data, not a copy, so changes made through it are seen by
     * every holder of this object.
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
     * Gson maps by structure, so the class nesting has to match the JSON nesting; that is why this
     * level is kept even though it holds a single field.
     */
    public static class DataEntity {

        public ModelEntity model;

        public ModelEntity getModel() {
            return model;
        }

        public void setModel(ModelEntity model) {
            this.model = model;
        }

        /**
         * Holds paging information plus the result block. The counters are Strings, not numbers,
         * so parse them first: Integer.parseInt("20") gives 20, while a null or empty value throws
         * NumberFormatException, so guard both cases.
         */
        public static class ModelEntity {

            /**
             * Page index reported by the server for this response; parse it, pageSize and
             * totalItem before relating them to each other.
             */
            public String currentPage;
            /**
             * Time value held as raw text; its format is neither checked nor converted here.
             */
            public String currentTime;
            /**
             * Flag held as text rather than a boolean, so a test on it must compare strings; a
             * missing key gives null, which equals no string value.
             */
            public String empty;
            /**
             * Items per page, as text; it must be parsed before any arithmetic.
             */
            public String pageSize;
            /**
             * Holder of the grouped items; it is null when the JSON omits it, whatever totalItem
             * says.
             */
            public ResultEntity result;
            /**
             * Total item count, as text. A caller deriving a page count must parse this and
             * pageSize first: totalItem "45" and pageSize "20" give (45 + 20 - 1) / 20 = 3 pages
             * in integer division.
             */
            public String totalItem;

            public String getCurrentPage() {
                return currentPage;
            }

            public String getCurrentTime() {
                return currentTime;
            }

            public String getEmpty() {
                return empty;
            }

            public String getPageSize() {
                return pageSize;
            }

            /**
             * Returns the result object directly; null here means the JSON had no result key, not
             * an empty result.
             */
            public ResultEntity getResult() {
                return result;
            }

            public String getTotalItem() {
                return totalItem;
            }

            public void setCurrentPage(String currentPage) {
                this.currentPage = currentPage;
            }

            public void setCurrentTime(String currentTime) {
                this.currentTime = currentTime;
            }

            public void setEmpty(String empty) {
                this.empty = empty;
            }

            public void setPageSize(String pageSize) {
                this.pageSize = pageSize;
            }

            public void setResult(ResultEntity result) {
                this.result = result;
            }

            public void setTotalItem(String totalItem) {
                this.totalItem = totalItem;
            }

            /**
             * Holds two id strings (pvid and scm), atmospherePic and the list of item groups.
             */
            public static class ResultEntity {

                /**
                 * Image reference kept as raw text; nothing here checks that it is usable.
                 */
                public String atmospherePic;
                /**
                 * Response-level pvid. Items and their logFieldMap carry their own pvid fields,
                 * each filled only from the key at its own depth, so this code does not keep them
                 * in step.
                 */
                public String pvid;
                public List<RecommedResultEntity> recommedResult;
                /**
                 * Response-level scm; items and utparam have separate scm fields that are filled
                 * from their own keys.
                 */
                public String scm;

                public String getAtmospherePic() {
                    return atmospherePic;
                }

                public String getPvid() {
                    return pvid;
                }

                /**
                 * Returns the stored list itself, so adding or removing groups through it changes
                 * this object. It may be null rather than empty when the key is missing.
                 */
                public List<RecommedResultEntity> getRecommedResult() {
                    return recommedResult;
                }

                public String getScm() {
                    return scm;
                }

                public void setAtmospherePic(String atmospherePic) {
                    this.atmospherePic = atmospherePic;
                }

                public void setPvid(String pvid) {
                    this.pvid = pvid;
                }

                /**
                 * Replaces the whole list reference; the old list is neither merged nor copied.
                 */
                public void setRecommedResult(List<RecommedResultEntity> recommedResult) {
                    this.recommedResult = recommedResult;
                }

                public void setScm(String scm) {
                    this.scm = scm;
                }

                /**
                 * One group of items under a shared title, in the order the JSON lists them.
                 */
                public static class RecommedResultEntity {

                    /**
                     * Group heading as sent; null if the group has no title key.
                     */
                    public String groupTitle;
                    /**
                     * Items in this group; the value can be null as well as empty, so check both
                     * before indexing.
                     */
                    public List<ItemListEntity> itemList;

                    public String getGroupTitle() {
                        return groupTitle;
                    }

                    public List<ItemListEntity> getItemList() {
                        return itemList;
                    }

                    public void setGroupTitle(String groupTitle) {
                        this.groupTitle = groupTitle;
                    }

                    public void setItemList(List<ItemListEntity> itemList) {
                        this.itemList = itemList;
                    }

                    /**
                     * Holds a single appid string, taken from the JSON key of that name.
                     */
                    public static class ObjectMapEntity {

                        public String appid;

                        public String getAppid() {
                            return appid;
                        }

                        public void setAppid(String appid) {
                            this.appid = appid;
                        }
                    }

                    /**
                     * One product entry. Prices, ids and links are all text, and the three log
                     * maps are separate objects that stay null when their keys are absent.
                     */
                    public static class ItemListEntity {

                        /**
                         * Extra per-item values such as similarUrl; null when the item has no
                         * extMap key.
                         */
                        public ExtMapEntity extMap;
                        /**
                         * Price as text, like marketPrice and normalPrice. To compare decimal text
                         * such as "19.90" exactly, new java.math.BigDecimal keeps the value as
                         * written, whereas Double.parseDouble can round it.
                         */
                        public String hiddenPromotionPrice;
                        /**
                         * Item id as text; logFieldMap.item_id is a separate field and is not
                         * copied from this one.
                         */
                        public String itemId;
                        public LogFieldMapEntity logFieldMap;
                        public String marketPrice;
                        public String normalPrice;
                        /**
                         * Image reference as raw text; it is neither validated nor rewritten here.
                         */
                        public String picUrl;
                        public String pvid;
                        public String scm;
                        public String tag;
                        public String targetUrl;
                        /**
                         * Display text as sent; null if the key is absent.
                         */
                        public String title;
                        /**
                         * Type held as text, so any branching on it has to compare strings.
                         */
                        public String type;
                        public UtLogMapEntity utLogMap;
                        public UtparamEntity utparam;
                        /**
                         * The element type is left open (List<?>), so Gson builds elements in its
                         * generic form for an unknown type rather than as a specific class;
                         * callers must check and cast each element.
                         */
                        public List<?> itemCharacters;

                        public ExtMapEntity getExtMap() {
                            return extMap;
                        }

                        public String getHiddenPromotionPrice() {
                            return hiddenPromotionPrice;
                        }

                        /**
                         * Returns the list as stored; because its element type is unknown, reads
                         * need instanceof checks.
                         */
                        public List<?> getItemCharacters() {
                            return itemCharacters;
                        }

                        public String getItemId() {
                            return itemId;
                        }

                        public LogFieldMapEntity getLogFieldMap() {
                            return logFieldMap;
                        }

                        public String getMarketPrice() {
                            return marketPrice;
                        }

                        public String getNormalPrice() {
                            return normalPrice;
                        }

                        public String getPicUrl() {
                            return picUrl;
                        }

                        public String getPvid() {
                            return pvid;
                        }

                        public String getScm() {
                            return scm;
                        }

                        public String getTag() {
                            return tag;
                        }

                        public String getTargetUrl() {
                            return targetUrl;
                        }

                        public String getTitle() {
                            return title;
                        }

                        public String getType() {
                            return type;
                        }

                        public UtLogMapEntity getUtLogMap() {
                            return utLogMap;
                        }

                        public UtparamEntity getUtparam() {
                            return utparam;
                        }

                        public void setExtMap(ExtMapEntity extMap) {
                            this.extMap = extMap;
                        }

                        public void setHiddenPromotionPrice(String hiddenPromotionPrice) {
                            this.hiddenPromotionPrice = hiddenPromotionPrice;
                        }

                        /**
                         * Accepts a list of any element type; nothing checks that it matches what
                         * parsing would produce.
                         */
                        public void setItemCharacters(List<?> itemCharacters) {
                            this.itemCharacters = itemCharacters;
                        }

                        public void setItemId(String itemId) {
                            this.itemId = itemId;
                        }

                        public void setLogFieldMap(LogFieldMapEntity logFieldMap) {
                            this.logFieldMap = logFieldMap;
                        }

                        public void setMarketPrice(String marketPrice) {
                            this.marketPrice = marketPrice;
                        }

                        public void setNormalPrice(String normalPrice) {
                            this.normalPrice = normalPrice;
                        }

                        public void setPicUrl(String picUrl) {
                            this.picUrl = picUrl;
                        }

                        public void setPvid(String pvid) {
                            this.pvid = pvid;
                        }

                        public void setScm(String scm) {
                            this.scm = scm;
                        }

                        public void setTag(String tag) {
                            this.tag = tag;
                        }

                        public void setTargetUrl(String targetUrl) {
                            this.targetUrl = targetUrl;
                        }

                        public void setTitle(String title) {
                            this.title = title;
                        }

                        public void setType(String type) {
                            this.type = type;
                        }

                        public void setUtLogMap(UtLogMapEntity utLogMap) {
                            this.utLogMap = utLogMap;
                        }

                        public void setUtparam(UtparamEntity utparam) {
                            this.utparam = utparam;
                        }

                        /**
                         * Two extra string values for an item; both are unset when the item has no
                         * extMap object.
                         */
                        public static class ExtMapEntity {

                            public String recExc;
                            public String similarUrl;

                            public String getRecExc() {
                                return recExc;
                            }

                            public String getSimilarUrl() {
                                return similarUrl;
                            }

                            public void setRecExc(String recExc) {
                                this.recExc = recExc;
                            }

                            public void setSimilarUrl(String similarUrl) {
                                this.similarUrl = similarUrl;
                            }
                        }

                        public static class LogFieldMapEntity {

                            public String item_id;
                            public String main_type;
                            public String match_type;
                            public String mtx_ab;
                            public String mtx_sab;
                            public String pvid;
                            public String scm;
                            public String source_type;
                            /**
                             * Id text kept separate from item_id; nothing here relates the two.
                             */
                            public String trigger_item_id;
                            public String type;

                            /**
                             * Getter names keep the underscore (getItem_id) so each one pairs with
                             * its field; renaming a field means renaming its accessors by hand.
                             */
                            public String getItem_id() {
                                return item_id;
                            }

                            public String getMain_type() {
                                return main_type;
                            }

                            public String getMatch_type() {
                                return match_type;
                            }

                            public String getMtx_ab() {
                                return mtx_ab;
                            }

                            public String getMtx_sab() {
                                return mtx_sab;
                            }

                            public String getPvid() {
                                return pvid;
                            }

                            public String getScm() {
                                return scm;
                            }

                            public String getSource_type() {
                                return source_type;
                            }

                            public String getTrigger_item_id() {
                                return trigger_item_id;
                            }

                            public String getType() {
                                return type;
                            }

                            /**
                             * Setters store the value as given, with no trimming or format check.
                             */
                            public void setItem_id(String item_id) {
                                this.item_id = item_id;
                            }

                            public void setMain_type(String main_type) {
                                this.main_type = main_type;
                            }

                            public void setMatch_type(String match_type) {
                                this.match_type = match_type;
                            }

                            public void setMtx_ab(String mtx_ab) {
                                this.mtx_ab = mtx_ab;
                            }

                            public void setMtx_sab(String mtx_sab) {
                                this.mtx_sab = mtx_sab;
                            }

                            public void setPvid(String pvid) {
                                this.pvid = pvid;
                            }

                            public void setScm(String scm) {
                                this.scm = scm;
                            }

                            public void setSource_type(String source_type) {
                                this.source_type = source_type;
                            }

                            public void setTrigger_item_id(String trigger_item_id) {
                                this.trigger_item_id = trigger_item_id;
                            }

                            public void setType(String type) {
                                this.type = type;
                            }
                        }

                        /**
                         * Second logging map, with x_-prefixed keys plus the two mtx fields also
                         * found in logFieldMap and utparam. Each of the three copies is filled
                         * only from its own JSON object.
                         */
                        public static class UtLogMapEntity {

                            public String mtx_ab;
                            public String mtx_sab;
                            public String x_context_id;
                            public String x_extend;
                            /**
                             * A single String, not a list; if it carries several ids, splitting
                             * them is up to the caller.
                             */
                            public String x_item_ids;
                            public String x_match_type;
                            public String x_monitor_info;
                            public String x_object_id;
                            public String x_object_type;
                            public String x_source_type;
                            public String x_trigger;
                            public String x_type;

                            public String getMtx_ab() {
                                return mtx_ab;
                            }

                            public String getMtx_sab() {
                                return mtx_sab;
                            }

                            public String getX_context_id() {
                                return x_context_id;
                            }

                            public String getX_extend() {
                                return x_extend;
                            }

                            public String getX_item_ids() {
                                return x_item_ids;
                            }

                            public String getX_match_type() {
                                return x_match_type;
                            }

                            public String getX_monitor_info() {
                                return x_monitor_info;
                            }

                            public String getX_object_id() {
                                return x_object_id;
                            }

                            public String getX_object_type() {
                                return x_object_type;
                            }

                            public String getX_source_type() {
                                return x_source_type;
                            }

                            public String getX_trigger() {
                                return x_trigger;
                            }

                            public String getX_type() {
                                return x_type;
                            }

                            public void setMtx_ab(String mtx_ab) {
                                this.mtx_ab = mtx_ab;
                            }

                            public void setMtx_sab(String mtx_sab) {
                                this.mtx_sab = mtx_sab;
                            }

                            public void setX_context_id(String x_context_id) {
                                this.x_context_id = x_context_id;
                            }

                            public void setX_extend(String x_extend) {
                                this.x_extend = x_extend;
                            }

                            public void setX_item_ids(String x_item_ids) {
                                this.x_item_ids = x_item_ids;
                            }

                            public void setX_match_type(String x_match_type) {
                                this.x_match_type = x_match_type;
                            }

                            public void setX_monitor_info(String x_monitor_info) {
                                this.x_monitor_info = x_monitor_info;
                            }

                            public void setX_object_id(String x_object_id) {
                                this.x_object_id = x_object_id;
                            }

                            public void setX_object_type(String x_object_type) {
                                this.x_object_type = x_object_type;
                            }

                            public void setX_source_type(String x_source_type) {
                                this.x_source_type = x_source_type;
                            }

                            public void setX_trigger(String x_trigger) {
                                this.x_trigger = x_trigger;
                            }

                            public void setX_type(String x_type) {
                                this.x_type = x_type;
                            }
                        }

                        /**
                         * Third logging map. It shares the names mtx_ab, mtx_sab, scm, x_object_id
                         * and x_object_type with the other maps but holds its own values.
                         */
                        public static class UtparamEntity {

                            public String mtx_ab;
                            public String mtx_sab;
                            /**
                             * Held as raw text; nothing here parses or splits it.
                             */
                            public String ranger_buckets_native;
                            public String scm;
                            public String x_object_id;
                            public String x_object_type;

                            /**
                             * Like every accessor in this file, this returns the field unchanged,
                             * so a missing key reads as null.
                             */
                            public String getMtx_ab() {
                                return mtx_ab;
                            }

                            public String getMtx_sab() {
                                return mtx_sab;
                            }

                            public String getRanger_buckets_native() {
                                return ranger_buckets_native;
                            }

                            public String getScm() {
                                return scm;
                            }

                            public String getX_object_id() {
                                return x_object_id;
                            }

                            public String getX_object_type() {
                                return x_object_type;
                            }

                            public void setMtx_ab(String mtx_ab) {
                                this.mtx_ab = mtx_ab;
                            }

                            public void setMtx_sab(String mtx_sab) {
                                this.mtx_sab = mtx_sab;
                            }

                            public void setRanger_buckets_native(String ranger_buckets_native) {
                                this.ranger_buckets_native = ranger_buckets_native;
                            }

                            public void setScm(String scm) {
                                this.scm = scm;
                            }

                            public void setX_object_id(String x_object_id) {
                                this.x_object_id = x_object_id;
                            }

                            public void setX_object_type(String x_object_type) {
                                this.x_object_type = x_object_type;
                            }
                        }
                    }
                }

                /**
                 * Page-state values kept as text: isLastPage must be compared as a string, and
                 * pageTotal and itemLastCount must be parsed before use. Each is null when its key
                 * is absent.
                 */
                public static class FILEDSMAPKEYEntity {

                    public String isLastPage;
                    public String itemLastCount;
                    public String pageTotal;

                    public String getIsLastPage() {
                        return isLastPage;
                    }

                    public String getItemLastCount() {
                        return itemLastCount;
                    }

                    public String getPageTotal() {
                        return pageTotal;
                    }

                    public void setIsLastPage(String isLastPage) {
                        this.isLastPage = isLastPage;
                    }

                    public void setItemLastCount(String itemLastCount) {
                        this.itemLastCount = itemLastCount;
                    }

                    public void setPageTotal(String pageTotal) {
                        this.pageTotal = pageTotal;
                    }
                }

                /**
                 * A Java identifier cannot start with a digit, so each numeric key becomes a field
                 * with a "_$" prefix. The SerializedName value repeats the same digits, so keep the two
                 * matching when editing. A key not listed here has no field to land in.
                 */
                public static class TagMapEntity {

                    /**
                     * Numbers and booleans under these keys are read into the String as text, but
                     * an object or array under one of them makes Gson throw a JsonSyntaxException.
                     */
                    @SerializedName("100018920")
                    public String _$100018920;
                    @SerializedName("263234")
                    public String _$263234;
                    @SerializedName("500018920")
                    public String _$500018920;
                    @SerializedName("600018920")
                    public String _$600018920;
                    @SerializedName("700018920")
                    public String _$700018920;
                    @SerializedName("800018920")
                    public String _$800018920;

                    public String get_$100018920() {
                        return _$100018920;
                    }

                    public String get_$263234() {
                        return _$263234;
                    }

                    public String get_$500018920() {
                        return _$500018920;
                    }

                    public String get_$600018920() {
                        return _$600018920;
                    }

                    public String get_$700018920() {
                        return _$700018920;
                    }

                    public String get_$800018920() {
                        return _$800018920;
                    }

                    public void set_$100018920(String _$100018920) {
                        this._$100018920 = _$100018920;
                    }

                    public void set_$263234(String _$263234) {
                        this._$263234 = _$263234;
                    }

                    public void set_$500018920(String _$500018920) {
                        this._$500018920 = _$500018920;
                    }

                    public void set_$600018920(String _$600018920) {
                        this._$600018920 = _$600018920;
                    }

                    public void set_$700018920(String _$700018920) {
                        this._$700018920 = _$700018920;
                    }

                    public void set_$800018920(String _$800018920) {
                        this._$800018920 = _$800018920;
                    }
                }
            }
        }
    }
}
