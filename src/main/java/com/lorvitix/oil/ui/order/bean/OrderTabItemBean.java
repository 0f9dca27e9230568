/*
 * A tab's display title and the int value passed to that tab's order list fragment. Lombok
 * supplies the accessors.
 */
package com.lorvitix.oil.ui.order.bean;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class OrderTabItemBean {
    private String title;
    private int value;

    public OrderTabItemBean(String title, int value) {
        this.title = title;
        this.value = value;
    }
}
