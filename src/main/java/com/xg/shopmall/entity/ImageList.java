/*
 * Holds an image-list result as a tree of plain mutable holders. The top level keeps api, v and
 * ret beside one DataEntity. That DataEntity carries its own ParamsEntity and a list of
 * ChildrenEntityX nodes, and each node may hold a ModelEntity and a DetailDesc borrowed from
 * TaobaoDetailEntity. Every field is public and also has a getter and setter, so callers can fill
 * or read the tree directly or through accessors. No method validates, copies or converts
 * anything, and any level stays null until something assigns it.
 */
package com.xg.shopmall.entity;

import java.util.List;

/**
 * Root of the tree. Nothing here builds default values, so a fresh instance has all four fields
 * null and callers must check before walking into data.
 */
public class ImageList {

    public String api;
    public DataEntity data;
    /**
     * The setter stores the caller's list reference and the getter hands back that same list, so
     * edits made through either side change this object's contents too.
     */
    public List<String> ret;
    public String v;

    public String getApi() {
        return api;
    }

    public DataEntity getData() {
        return data;
    }

    public List<String> getRet() {
        return ret;
    }

    public String getV() {
        return v;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setRet(List<String> ret) {
        this.ret = ret;
    }

    public void setV(String v) {
        this.v = v;
    }

    /**
     * Payload node under the root: an ID, key and type string, a ParamsEntity with request
     * details, and the child nodes that follow it.
     */
    public static class DataEntity {

        public String ID;
        public String key;
        public ParamsEntity params;
        public String type;
        /**
         * May be null or empty; code that iterates it must handle both, since no accessor
         * substitutes an empty list.
         */
        public List<ChildrenEntityX> children;

        public List<ChildrenEntityX> getChildren() {
            return children;
        }

        public String getID() {
            return ID;
        }

        public String getKey() {
            return key;
        }

        public ParamsEntity getParams() {
            return params;
        }

        public String getType() {
            return type;
        }

        public void setChildren(List<ChildrenEntityX> children) {
            this.children = children;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setParams(ParamsEntity params) {
            this.params = params;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Element type of DataEntity.children, sharing the ID, key and type trio used by
         * DataEntity.
         */
        public static class ChildrenEntityX {

            public String ID;
            public String key;
            public ModelEntity model;
            /**
             * Typed with the DetailDesc class nested in TaobaoDetailEntity rather than a params
             * class declared in this file, so whatever lands here follows that class's shape.
             */
            public TaobaoDetailEntity.ResultEntity.DetailDesc params;
            public String type;

            public String getID() {
                return ID;
            }

            public String getKey() {
                return key;
            }

            public ModelEntity getModel() {
                return model;
            }

            public TaobaoDetailEntity.ResultEntity.DetailDesc getParams() {
                return params;
            }

            public String getType() {
                return type;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public void setModel(ModelEntity model) {
                this.model = model;
            }

            public void setParams(TaobaoDetailEntity.ResultEntity.DetailDesc params) {
                this.params = params;
            }

            public void setType(String type) {
                this.type = type;
            }

            /**
             * Wraps a single planId string and adds no behaviour beyond plain access.
             */
            public static class ModelEntity {

                public String planId;

                public String getPlanId() {
                    return planId;
                }

                public void setPlanId(String planId) {
                    this.planId = planId;
                }
            }

            /**
             * Picture description made of a picUrl, optional extraText and a Size. Every value is
             * a string, so the holder performs no range or format checks on any of them.
             */
            public static class Params {

                public String extraText;
                public String picUrl;
                public Size size;

                public String getExtraText() {
                    return extraText;
                }

                public String getPicUrl() {
                    return picUrl;
                }

                public Size getSize() {
                    return size;
                }

                public void setExtraText(String extraText) {
                    this.extraText = extraText;
                }

                public void setPicUrl(String picUrl) {
                    this.picUrl = picUrl;
                }

                public void setSize(Size size) {
                    this.size = size;
                }

                /**
                 * Height and width are strings, not numbers: a width of "750" must be parsed by
                 * the caller before arithmetic, and a non-numeric value would only fail at that
                 * parse.
                 */
                public static class Size {

                    public String height;
                    public String width;

                    public String getHeight() {
                        return height;
                    }

                    public String getWidth() {
                        return width;
                    }

                    public void setHeight(String height) {
                        this.height = height;
                    }

                    public void setWidth(String width) {
                        this.width = width;
                    }
                }
            }

            /**
             * Same ID, key and type trio as ChildrenEntityX, but its params slot holds title and
             * colour settings instead of a model.
             */
            public static class ChildrenEntity {

                public String ID;
                public String key;
                public ParamsEntityXX params;
                public String type;

                public String getID() {
                    return ID;
                }

                public String getKey() {
                    return key;
                }

                public ParamsEntityXX getParams() {
                    return params;
                }

                public String getType() {
                    return type;
                }

                public void setID(String ID) {
                    this.ID = ID;
                }

                public void setKey(String key) {
                    this.key = key;
                }

                public void setParams(ParamsEntityXX params) {
                    this.params = params;
                }

                public void setType(String type) {
                    this.type = type;
                }

                /**
                 * Title text plus three colour values, all kept as raw strings with no format
                 * check, so whatever text is assigned is returned unchanged.
                 */
                public static class ParamsEntityXX {

                    public String backgroundColor;
                    public String lineColor;
                    public String title;
                    public String titleColor;

                    public String getBackgroundColor() {
                        return backgroundColor;
                    }

                    public String getLineColor() {
                        return lineColor;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public String getTitleColor() {
                        return titleColor;
                    }

                    public void setBackgroundColor(String backgroundColor) {
                        this.backgroundColor = backgroundColor;
                    }

                    public void setLineColor(String lineColor) {
                        this.lineColor = lineColor;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public void setTitleColor(String titleColor) {
                        this.titleColor = titleColor;
                    }
                }
            }
        }

        /**
         * Request details for DataEntity. requestMap is declared as a String, so any structure
         * inside it stays unparsed here and must be decoded by the caller.
         */
        public static class ParamsEntity {

            public String requestMap;
            public String shenbiJsonTfsUrl;

            public String getRequestMap() {
                return requestMap;
            }

            public String getShenbiJsonTfsUrl() {
                return shenbiJsonTfsUrl;
            }

            public void setRequestMap(String requestMap) {
                this.requestMap = requestMap;
            }

            public void setShenbiJsonTfsUrl(String shenbiJsonTfsUrl) {
                this.shenbiJsonTfsUrl = shenbiJsonTfsUrl;
            }
        }
    }
}
