<script type="text/javascript" src="js/button.js"></script>
<script type="text/javascript" src="js/tooltips_zh_cn.js"></script>
<script type="text/javascript" src="js/mouse_wait.js"></script>
<script type="text/javascript" src="js/utils.js"></script>
<script type="text/javascript" src="domTT/domLib.js"></script>
<script type="text/javascript" src="domTT/alphaAPI.js"></script>
<script type="text/javascript" src="domTT/domTT.js"></script>
