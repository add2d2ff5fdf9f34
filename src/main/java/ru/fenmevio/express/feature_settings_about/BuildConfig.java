package ru.fenmevio.express.feature_settings_about;

import java.util.HashMap;
import java.util.Map;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "ru.fenmevio.express.feature_settings_about";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "fenmevioMaster";

  public static final String FLAVOR_company = "fenmevio";

  public static final String FLAVOR_environment = "master";

  public static final String WEB_URL = "https://web.example/";

  public static final String INVITE_BY_SMS_URL = "https://invite.example/invite?package_id=ru.fenmevio.express/";

  public static final String FOLDER = "Express";

  public static final String PLATFORM = "android";

  public static final String STREAM_ENC_ALGO = "stream";

  public static final String PAYLOAD_ENC_ALGO = "xsalsa20:xchacha20_aead_ietf";

  public static final boolean IS_CTS_HOST_REGISTER_SUGGEST_ENABLED = false;

  public static final boolean HAS_DEDICATED_RTS = false;

  public static final boolean IS_ETS = false;

  public static final boolean SCREENSHOT_ENABLED = true;

  public static final boolean SAVE_FILES_ALLOWED = true;

  public static final boolean STEALTH_MODE_ENABLED = true;

  public static final boolean ROOT_CHECK_ENABLED = true;

  public static final String RESERVED_PHONE_NUMBERS = "";

  public static final String ALTERNATIVE_URL = "";

  public static final boolean FORCED_PINCODE_ENABLED = false;

  public static final boolean CAN_SKIP_CTS = true;

  public static final String DEFAULT_URL = "https://ru.server.example/";

  public static final String DEFAULT_COUNTRY = "RU";

  public static final Map<String, String> URLS = new HashMap<String, String>() {{
    put("ru", "https://ru.server.example/");
    put("ae", "https://ae.server.example/");
    put("cy", "https://cy.server.example/");
    put("us", "https://us.server.example/");
    put("ad", "https://ad.server.example/");
    put("af", "https://af.server.example/");
    put("ag", "https://ag.server.example/");
    put("al", "https://al.server.example/");
    put("am", "https://am.server.example/");
    put("ao", "https://ao.server.example/");
    put("ar", "https://ar.server.example/");
    put("at", "https://at.server.example/");
    put("au", "https://au.server.example/");
    put("az", "https://az.server.example/");
    put("ba", "https://ba.server.example/");
    put("bb", "https://bb.server.example/");
    put("bd", "https://bd.server.example/");
    put("be", "https://be.server.example/");
    put("bf", "https://bf.server.example/");
    put("bg", "https://bg.server.example/");
    put("bi", "https://bi.server.example/");
    put("bn", "https://bn.server.example/");
    put("bo", "https://bo.server.example/");
    put("br", "https://br.server.example/");
    put("bs", "https://bs.server.example/");
    put("bt", "https://bt.server.example/");
    put("bw", "https://bw.server.example/");
    put("by", "https://by.server.example/");
    put("bz", "https://bz.server.example/");
    put("ca", "https://ca.server.example/");
    put("cd", "https://cd.server.example/");
    put("cf", "https://cf.server.example/");
    put("cg", "https://cg.server.example/");
    put("ch", "https://ch.server.example/");
    put("ci", "https://ci.server.example/");
    put("cl", "https://cl.server.example/");
    put("cm", "https://cm.server.example/");
    put("cn", "https://cn.server.example/");
    put("co", "https://co.server.example/");
    put("cr", "https://cr.server.example/");
    put("cu", "https://cu.server.example/");
    put("cv", "https://cv.server.example/");
    put("cz", "https://cz.server.example/");
    put("de", "https://de.server.example/");
    put("dj", "https://dj.server.example/");
    put("dk", "https://dk.server.example/");
    put("dm", "https://dm.server.example/");
    put("do", "https://do.server.example/");
    put("dz", "https://dz.server.example/");
    put("ec", "https://ec.server.example/");
    put("ee", "https://ee.server.example/");
    put("eg", "https://eg.server.example/");
    put("eh", "https://eh.server.example/");
    put("er", "https://er.server.example/");
    put("es", "https://es.server.example/");
    put("et", "https://et.server.example/");
    put("fi", "https://fi.server.example/");
    put("fj", "https://fj.server.example/");
    put("fm", "https://fm.server.example/");
    put("fr", "https://fr.server.example/");
    put("ga", "https://ga.server.example/");
    put("gb", "https://gb.server.example/");
    put("gd", "https://gd.server.example/");
    put("ge", "https://ge.server.example/");
    put("gh", "https://gh.server.example/");
    put("gm", "https://gm.server.example/");
    put("gn", "https://gn.server.example/");
    put("gq", "https://gq.server.example/");
    put("gr", "https://gr.server.example/");
    put("gt", "https://gt.server.example/");
    put("gw", "https://gw.server.example/");
    put("gy", "https://gy.server.example/");
    put("hn", "https://hn.server.example/");
    put("hr", "https://hr.server.example/");
    put("ht", "https://ht.server.example/");
    put("hu", "https://hu.server.example/");
    put("id", "https://id.server.example/");
    put("ie", "https://ie.server.example/");
    put("il", "https://il.server.example/");
    put("in", "https://in.server.example/");
    put("iq", "https://iq.server.example/");
    put("ir", "https://ir.server.example/");
    put("is", "https://is.server.example/");
    put("it", "https://it.server.example/");
    put("jm", "https://jm.server.example/");
    put("jo", "https://jo.server.example/");
    put("jp", "https://jp.server.example/");
    put("ke", "https://ke.server.example/");
    put("kg", "https://kg.server.example/");
    put("kh", "https://kh.server.example/");
    put("ki", "https://ki.server.example/");
    put("km", "https://km.server.example/");
    put("kn", "https://kn.server.example/");
    put("kp", "https://kp.server.example/");
    put("kr", "https://kr.server.example/");
    put("ks", "https://ks.server.example/");
    put("kw", "https://kw.server.example/");
    put("kz", "https://kz.server.example/");
    put("la", "https://la.server.example/");
    put("lb", "https://lb.server.example/");
    put("lc", "https://lc.server.example/");
    put("li", "https://li.server.example/");
    put("lk", "https://lk.server.example/");
    put("lr", "https://lr.server.example/");
    put("ls", "https://ls.server.example/");
    put("lt", "https://lt.server.example/");
    put("lu", "https://lu.server.example/");
    put("lv", "https://lv.server.example/");
    put("ly", "https://ly.server.example/");
    put("ma", "https://ma.server.example/");
    put("mc", "https://mc.server.example/");
    put("md", "https://md.server.example/");
    put("me", "https://me.server.example/");
    put("mg", "https://mg.server.example/");
    put("mh", "https://mh.server.example/");
    put("mk", "https://mk.server.example/");
    put("ml", "https://ml.server.example/");
    put("mm", "https://mm.server.example/");
    put("mn", "https://mn.server.example/");
    put("mr", "https://mr.server.example/");
    put("mt", "https://mt.server.example/");
    put("mu", "https://mu.server.example/");
    put("mv", "https://mv.server.example/");
    put("mw", "https://mw.server.example/");
    put("mx", "https://mx.server.example/");
    put("my", "https://my.server.example/");
    put("mz", "https://mz.server.example/");
    put("na", "https://na.server.example/");
    put("ne", "https://ne.server.example/");
    put("ng", "https://ng.server.example/");
    put("ni", "https://ni.server.example/");
    put("nl", "https://nl.server.example/");
    put("no", "https://no.server.example/");
    put("np", "https://np.server.example/");
    put("nr", "https://nr.server.example/");
    put("nz", "https://nz.server.example/");
    put("om", "https://om.server.example/");
    put("pa", "https://pa.server.example/");
    put("pe", "https://pe.server.example/");
    put("pg", "https://pg.server.example/");
    put("ph", "https://ph.server.example/");
    put("pk", "https://pk.server.example/");
    put("pl", "https://pl.server.example/");
    put("pt", "https://pt.server.example/");
    put("pw", "https://pw.server.example/");
    put("py", "https://py.server.example/");
    put("qa", "https://qa.server.example/");
    put("ro", "https://ro.server.example/");
    put("rs", "https://rs.server.example/");
    put("rw", "https://rw.server.example/");
    put("sa", "https://sa.server.example/");
    put("sb", "https://sb.server.example/");
    put("sc", "https://sc.server.example/");
    put("sd", "https://sd.server.example/");
    put("se", "https://se.server.example/");
    put("sg", "https://sg.server.example/");
    put("si", "https://si.server.example/");
    put("sk", "https://sk.server.example/");
    put("sl", "https://sl.server.example/");
    put("sm", "https://sm.server.example/");
    put("so", "https://so.server.example/");
    put("sr", "https://sr.server.example/");
    put("st", "https://st.server.example/");
    put("sv", "https://sv.server.example/");
    put("sy", "https://sy.server.example/");
    put("sz", "https://sz.server.example/");
    put("td", "https://td.server.example/");
    put("tg", "https://tg.server.example/");
    put("th", "https://th.server.example/");
    put("tj", "https://tj.server.example/");
    put("tl", "https://tl.server.example/");
    put("tm", "https://tm.server.example/");
    put("tn", "https://tn.server.example/");
    put("to", "https://to.server.example/");
    put("tr", "https://tr.server.example/");
    put("tt", "https://tt.server.example/");
    put("tv", "https://tv.server.example/");
    put("tw", "https://tw.server.example/");
    put("tz", "https://tz.server.example/");
    put("ua", "https://ua.server.example/");
    put("ug", "https://ug.server.example/");
    put("uy", "https://uy.server.example/");
    put("uz", "https://uz.server.example/");
    put("va", "https://va.server.example/");
    put("vc", "https://vc.server.example/");
    put("ve", "https://ve.server.example/");
    put("vn", "https://vn.server.example/");
    put("vu", "https://vu.server.example/");
    put("ws", "https://ws.server.example/");
    put("ye", "https://ye.server.example/");
    put("za", "https://za.server.example/");
    put("zm", "https://zm.server.example/");
    put("zw", "https://zw.server.example/");
  }};
}
