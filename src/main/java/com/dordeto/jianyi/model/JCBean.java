/*
 * Gson shape of the course/index response, filled by reflection and read through getters only.
 * Categories carry catid and catname, and tutorial items carry id, name and cover.
 */
package com.dordeto.jianyi.model;

import java.util.List;

/**
 * course/index：{"result":{"category":[...],"list":[...]}}
 */
public class JCBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<CategoryBean> category;
        /**
         * Items shown by the tutorial grids; null if the response omits list.
         */
        private List<ListBean> list;

        public List<CategoryBean> getCategory() {
            return category;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class CategoryBean {
            private String catid;
            private String catname;

            public String getCatid() {
                return catid;
            }

            public String getCatname() {
                return catname;
            }
        }

        public static class ListBean {
            private String id;
            private String name;
            /**
             * Path on the server; FourFrgAdapter puts server_url in front before loading.
             */
            private String cover;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getCover() {
                return cover;
            }
        }
    }
}
