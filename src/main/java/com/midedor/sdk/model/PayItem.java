package com.midedor.sdk.model;

import java.io.Serializable;

/**
 * 支付方式
 * 
 * 
 */
public final class PayItem implements Serializable {

    /**
     * id，关联节点代码
     */
    private Long id;

    /**
     * 名称
     */
    private String name;

    /**
     * 获取名称
     * 
     * @return
     */
    public String getName() {
        return this.name;
    }

    /**
     * 设置id
     * 
     * @param id
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * 设置名称
     * 
     * @param name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 获取id
     * 
     * @return
     */
    public Long getId() {
        // Returns the boxed id, which stays null until setId; PayTypeAdapter unboxes it without a
        // check.
        return this.id;
    }
}
