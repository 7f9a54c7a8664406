/*
 * Declares a serializable type that carries no fields or methods.
 */
package com.selverix.model.Json.taobao;

import java.io.Serializable;

public class HisAddr implements Serializable {

}
