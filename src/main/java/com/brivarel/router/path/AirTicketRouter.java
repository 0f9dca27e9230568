package com.brivarel.router.path;

/**
 * 机票小组件路由
 */
public class AirTicketRouter {
    /**
     * Route path constants for the air-ticket pages and for their parent main-app route.
     */
    public static final String MAIN_APP = "/main/mainApp";//组件parent
    public static final String AirTicketHomeActivity = "/air/activity/AirTicketHomeActivity";
    public static final String AirTicketOrder = "/air/activity/AirTicketOrder";
}
