package com.pelromex.deerwar.widget;

/**
 * Desc: 输入验证码控件
 */
interface VerificationAction {
    /**
     *  验证码变化监听
     */
    interface OnVerificationCodeChangedListener {
        /**
         * 获取最新的验证码
         * @param s      验证码
         * @param start  本次数据开始变化的位置索引
         * @param before 数据将要被替换的长度
         * @param count  将要输入数据的长度
         */
        void onVerCodeChanged(CharSequence s, int start, int before, int count);

        /**
         * 输入完成时触发
         * @param verCode 验证码
         */
        void onInputCompleted(CharSequence verCode);
    }
}
