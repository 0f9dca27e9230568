/*
 * Holds the two absolute base URLs that RefuelingRetrofitService puts in front of its endpoint
 * paths.
 */
package com.lorvitix.oil.net;

public class RefuelingConst {

    public static final String OIL_BASE_URL="https://gateway.oil.example/openlocation/v1/";

    public static final String MINE_BASE_URL="https://gateway.member.example/center/v1/";


}
