/*
 * Mirrors an identity-card recognition result: words_result names each field by a Chinese label,
 * and every label holds a Bean whose words string carries that field's text.
 */
package com.melvetix.common.entity.original;

public class BaiDuIdCardResults {
    public String image_status;
    public int idcard_number_type;
    public WordsResultBean words_result;
    public long log_id;
    public int words_result_num;

    public static class WordsResultBean {
        public Bean 住址;
        public Bean 公民身份号码;
        public Bean 出生;
        public Bean 姓名;
        public Bean 失效日期;
        public Bean 性别;
        public Bean 民族;
        public Bean 签发机关;
        public Bean 签发日期;

        public static class Bean {
            public String words;
        }
    }
}
